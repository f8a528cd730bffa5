/*
 * Handles the shop introduction response. It rebuilds the pager's pages in configured tab order,
 * binds the tab strip to the pager, stores the shop name and the online CRM code in two preference
 * files, and then posts an analytics event. A null response does nothing. When
 * ShopIntroduceEntity_2 is null, the pages are not rebuilt, but the tabs are still bound, the
 * preferences are still committed and the event is still posted.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torlanix.data.model.shopinfo.ShopIntroduction;

final class ShopIntroductionSubscriber extends BaseSubscriber {

    private ShopHomeFragment fragment;

    ShopIntroductionSubscriber(ShopHomeFragment f) {
        super();

        this.fragment = f;
    }

    @Override
    public final void onNext(Object object) {
        ShopIntroduction si = (ShopIntroduction) object;

        if (null != si) {
            HomeTabHelper helper = this.fragment.tabHelper;
            if (si.ShopIntroduceEntity_2 != null) {
                // rebuild the pages in the order of the configured tabs
                HomePagerAdapter adapter = helper.pagerAdapter;
                // Both lists are cleared together so titles and fragments stay parallel, because
                // page titles and the selection listener look titles up by pager position.
                adapter.titles.clear();
                adapter.fragments.clear();
                // The key order of homeTabs decides tab order, and keys that match no tab name get
                // no page; for example the keys Home, X, Location give two pages titled Home and
                // Location.
                for (String tab : FeatureFlags.homeTabs.keySet()) {
                    if (tab.equals(HomeTabHelper.Tab.Home.name())) {
                        // The home page receives the introduction directly.
                        Fragment page = ShopHomeFragment2.newInstance(si);
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.SalePageList.name())) {
                        // Some pages are created by class name through Fragment.instantiate.
                        Fragment page = Fragment.instantiate(TorlaNixApplication.getInstance(), "app.ui.SalePageListFragment");
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.HotSaleRanking.name())) {
                        Fragment page = new SaleRankingFragment();
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.InfoModule.name())) {
                        Fragment page = Fragment.instantiate(TorlaNixApplication.getInstance(), InfoModuleFragment.class.getName());
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.Layout.name())) {
                        Fragment page = Fragment.instantiate(TorlaNixApplication.getInstance(), "app.ui.LayoutFragment");
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.Location.name())) {
                        Bundle args = new Bundle();
                        // The location page receives the introduction as a parcelable argument
                        // keyed by the class name.
                        args.putParcelable(ShopIntroduction.class.getName(), si);
                        Fragment page = Fragment.instantiate(TorlaNixApplication.getInstance(), LocationFragment.class.getName(), args);
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    } else if (tab.equals(HomeTabHelper.Tab.PromotionList.name())) {
                        Fragment page = Fragment.instantiate(TorlaNixApplication.getInstance(), NewestListFragment.class.getName());
                        helper.pagerAdapter.titles.add(tab);
                        helper.pagerAdapter.fragments.add(page);
                    }
                }
                // Makes the pager read the new page count.
                helper.pagerAdapter.notifyDataSetChanged();
            }
            // The tab strip is sized to the page count before it is bound to the pager.
            TabLayoutHelper.updateTabs(this.fragment.tabs, this.fragment.tabHelper.pagerAdapter.getCount());
            this.fragment.tabs.setViewPager(this.fragment.viewPager);

            ShopInfoPreferences pref = new ShopInfoPreferences(this.fragment.getActivity());
            if (si.ShopIntroduceEntity_2 != null) {
                String shopCode = si.ShopIntroduceEntity_2.ShopName;
                // Written with apply, which stores the value asynchronously.
                pref.prefs.edit().putString("com.torlanix.shopinfo.key", shopCode).apply();
            }
            SharedPreferences prefs = this.fragment.getActivity().getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            if (si.ShopIntroduceEntity_2 != null) {
                // The CRM code goes to a separate file, and commit is called even when nothing was
                // put.
                editor.putString("com.torlanix.shop.onlineCRMCode", si.ShopIntroduceEntity_2.OnlineCRMCode);
            }
            editor.commit();
            // Posted after the synchronous commit, so the code is already written when the event
            // fires.
            Analytics.getInstance().post("onOnlineCRMCodeAvailable");
        }
    }
}
