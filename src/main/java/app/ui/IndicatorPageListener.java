/*
 * Keeps the banner's page indicator in step with the selected page; scroll state changes are
 * ignored.
 */
package app.ui;

final class IndicatorPageListener implements AutoScrollViewPager.OnBannerPageChangeListener {

    private ShopHomeViewHolder host;

    IndicatorPageListener(ShopHomeViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

    @Override
    public final void onPageSelected(final int position) {
        // Maps the pager position onto the real list, e.g. position 7 with 3 entries gives 1; the
        // list must be non-empty here, since a remainder by zero throws.
        int realP = position % ShopHomeViewHolder.access$3200(host).size();

        // Set indicator position
        AutoScrollViewPager vp = host.banner;
        if (vp.indicator != null) {
            PageIndicator indicator = vp.indicator;
            indicator.currentIndex = realP;
            indicator.postInvalidate();
        }
    }
}
