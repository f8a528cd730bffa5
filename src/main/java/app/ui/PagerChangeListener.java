package app.ui;

import android.support.v4.view.ViewPager;

/**
 * Keeps the header's picture counter ("2/5") on the page shown and shows it again for a while.
 */
final class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SalePageHeaderHolder holder;

    PagerChangeListener(SalePageHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.imageCounter.setText((position + 1) + "/" + holder.imagePager.getAdapter().getCount());
        holder.fadeHandler.sendEmptyMessage(1);
        holder.fadeHandler.sendEmptyMessage(0);
    }
}
