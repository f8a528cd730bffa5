/*
 * Keeps the fragment's title in step with the selected pager page and reports each selection as a
 * screen view whose name joins a fixed prefix with that title.
 */
package app.ui;

import android.support.v4.view.ViewPager;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    private ShopHomeFragment fragment;

    HomePageChangeListener(ShopHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The tab key comes from the adapter's titles list at the pager position, so that list
        // must line up index by index with the adapter's fragments.
        final String tag = this.fragment.pagerAdapter.titles.get(position);
        // Each known tab name maps to its own title string; a key that matches none leaves the
        // previous title in place.
        if (tag.equals(HomeTabHelper.Tab.Home.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_frontpage_title);
        } else if (tag.equals(HomeTabHelper.Tab.SalePageList.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_salepagelist_title);
        } else if (tag.equals(HomeTabHelper.Tab.HotSaleRanking.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_hot_sale_ranking_title);
        } else if (tag.equals(HomeTabHelper.Tab.InfoModule.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_info_module_title);
        } else if (tag.equals(HomeTabHelper.Tab.Layout.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_layout_title);
        } else if (tag.equals(HomeTabHelper.Tab.Location.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_location_title);
        } else if (tag.equals(HomeTabHelper.Tab.PromotionList.name())) {
            this.fragment.title = this.fragment.getString(R.string.home_promotion_title);
        }

        // The same prefix-plus-title screen name is also reported from ShopHomeFragment.onStart,
        // so a selection here changes what later starts report.
        AnalyticsTracker.setScreenName2(this.fragment.getString(R.string.analytic_shop_home_screen_name_prefix) + this.fragment.title);
        AnalyticsTracker.trackScreenView();
    }
}
