package app.ui;

import android.support.v4.view.ViewPager;

/**
 * Passes banner pager events to the holder. The page counter fades out when the pager is idle, and
 * shows again when a drag starts.
 */
final class PageChangeListener implements AutoScrollViewPager.OnBannerPageChangeListener {
    private MemberZoneBannerHolder owner;

    PageChangeListener(MemberZoneBannerHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onScrollStateChanged(int scrollState) {
        switch (scrollState) {
            case ViewPager.SCROLL_STATE_IDLE:
                MemberZoneBannerHolder.fadeOutPageCounter(owner);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                MemberZoneBannerHolder.resetPageCounter(owner);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected2(int position) {
        // Position is reduced modulo the image count to give a 1-based label; e.g. position 7 with
        // 5 items shows "3/5". The image list must not be empty, or the modulo throws.
        owner.pageCounter.setText((position % owner.pagerAdapter.imageUrls.size() + 1) + "/" + owner.pagerAdapter.imageUrls.size());
        MemberZoneBannerHolder.resetPageCounter(owner);

        if (owner.data != null) {
            owner.data.setSelectedTab(position);
        }
    }
}
