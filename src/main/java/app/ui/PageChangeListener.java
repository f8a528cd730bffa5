package app.ui;

import android.support.v4.view.ViewPager;

/**
 * Passes banner pager events to the holder. Auto-scroll resumes when the pager is idle, and page
 * info updates when a drag starts.
 */
final class PageChangeListener implements AutoScrollViewPager.OnBannerPageChangeListener {
    private MemberZoneBannerHolder owner;

    PageChangeListener(MemberZoneBannerHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onPageScrollStateChanged(int scrollState) {
        switch (scrollState) {
            case ViewPager.SCROLL_STATE_IDLE:
                owner.resumeAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                owner.updatePageInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Position is reduced modulo the item count to give a 1-based label; e.g. position 7 with
        // 5 items shows "3/5". The item list must not be empty, or the modulo throws.
        owner.pageCounter.setText((position % owner.data.items.size() + 1) + "/" + owner.data.items.size());
        owner.updatePageInfo();

        if (owner.callback != null) {
            owner.callback.onPageSelected(position);
        }
    }
}
