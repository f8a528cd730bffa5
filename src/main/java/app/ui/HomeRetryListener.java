/*
 * Records a retry analytics event whenever the home pager reports its listener action.
 */
package app.ui;

final class HomeRetryListener implements HomeViewPager.Listener {

    private ShopHomeFragment fragment;

    HomeRetryListener(ShopHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        AnalyticsTracker.trackEvent(this.fragment.getString(R.string.analytic_category_shop_home), this.fragment.getString(R.string.analytic_label_shophome), this.fragment.getString(R.string.analytic_action_retry));
    }
}
