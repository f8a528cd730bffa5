/*
 * Subscriber for the shop information response that builds the introduction, purchase notice and
 * customer service tabs and puts them in the fragment's pager. The screen changes only when the
 * return code equals API0001 and data is present; otherwise this method does nothing and the
 * progress bar stays visible. The handling of network errors comes from NetworkErrorSubscriber.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shopintroduction.ShopInformationData;

import java.util.ArrayList;

final class ShopInfoObserver extends NetworkErrorSubscriber {
    private ShopInformationFragment fragment;

    ShopInfoObserver(ShopInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object result) {
        ShopInformation shopInformation = (ShopInformation) result;
        // Comparing from the constant side means a null return code simply fails the check.
        if (ApiReturnCode.API0001.toString().equals(shopInformation.getReturnCode())) {
            ShopInformationData data = shopInformation.getData();
            if (data != null) {
                ArrayList<TabInfo> tabs = new ArrayList<>();
                // The order of additions is the page order; each TabInfo pairs a fragment class
                // name with its arguments and tab title.
                tabs.add(new TabInfo(ShopIntroductionWebFragment.class.getName(), this.fragment.createShopIntroductionArguments(data), this.fragment.getString(R.string.fragment_shop_introduction_introduction)));
                tabs.add(new TabInfo(ShoppingNoticeFragment.class.getName(), this.fragment.createShoppingNoticeArguments(data), this.fragment.getString(R.string.fragment_shop_introduction_purchase_notice)));
                tabs.add(new TabInfo(ShopCustomerServiceFragment.class.getName(), this.fragment.createCustomerServiceArguments(data), this.fragment.getString(R.string.fragment_shop_introduction_customer)));
                ShopIntroPagerAdapter adapter = new ShopIntroPagerAdapter(this.fragment.getActivity(), this.fragment.getChildFragmentManager(), tabs);
                this.fragment.viewPager.setAdapter(adapter);
                // The tab strip is linked only after the adapter is set, so it sees all three
                // pages.
                this.fragment.shopCustomerView.setViewPager(this.fragment.viewPager);
                this.fragment.progressBar.setVisibility(View.GONE);
            }
        }

    }
}
