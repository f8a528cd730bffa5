/*
 * Rx mapping step for the shop e-coupon list. It stores the response on the fragment and switches
 * the loading, empty and list views to match the result. On success it filters coupons by type,
 * updates the local cache and returns the next request, for the member's coupon status. Only a
 * successful, non-empty list yields that request. The empty and error paths return an empty
 * Observable, so the chain ends there, and only on those paths does the refresh flag lead to
 * finishRefresh.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponShopECoupon;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

final class ECouponShopFunc implements Func1 {
    /**
     * When true, ECouponListFragment.finishRefresh is called on the paths that end the chain here.
     */
    private boolean refresh;
    private ECouponListFragment shopView;

    ECouponShopFunc(ECouponListFragment shopView, boolean z) {
        this.shopView = shopView;
        this.refresh = z;
    }

    @Override
    public final Object call(Object obj) {
        ECouponShopECouponList eCouponShopECouponList = (ECouponShopECouponList) obj;
        this.shopView.couponList = eCouponShopECouponList;
        // Only the API0001 return code counts as success; any other code shows the empty view and
        // an error.
        if (ApiReturnCode.API0001.toString().equals(this.shopView.couponList.ReturnCode)) {
            if (this.shopView.couponList == null || this.shopView.couponList.ShopECouponList == null || this.shopView.couponList.ShopECouponList.size() <= 0) {
                this.shopView.loadingView.setVisibility(View.GONE);
                this.shopView.emptyView.setVisibility(View.VISIBLE);
                this.shopView.listView.setVisibility(View.GONE);
            } else {
                this.shopView.listView.setVisibility(View.VISIBLE);
                this.shopView.emptyView.setVisibility(View.GONE);
                PreferenceStore2 eCouponCache = new PreferenceStore2(this.shopView.getActivity());
                ECouponListFragment fragment = this.shopView;
                ECouponTypeChecker eCouponTypeChecker = this.shopView.typeChecker;
                ECouponShopECouponList eCouponShopECouponList2 = this.shopView.couponList;
                // Each shop's own coupon list is filtered first, so the shop-level filter after
                // the loop works on coupon lists already trimmed by type.
                for (ECouponShopECoupon eCoupons : eCouponShopECouponList2.ShopECouponList) {
                    eCoupons.ECouponList = ListHelper.filter(eCoupons.ECouponList, new ECouponFilter(eCouponTypeChecker));
                }
                eCouponShopECouponList2.ShopECouponList = ListHelper.filter(eCouponShopECouponList2.ShopECouponList, new ECouponShopListener(eCouponTypeChecker));
                fragment.couponList = eCouponShopECouponList2;
                // The cache is written only when the list has a coupon that the stored copy lacks.
                if (eCouponCache.hasNewCoupon(this.shopView.couponList)) {
                    eCouponCache.save(this.shopView.couponList);
                }
                if (FacebookManager.isLoggedIn()) {
                    String requestKey = this.shopView.getRequestKey();
                    FacebookManager facebookManager = this.shopView.facebookManager;
                    // A logged-in member is identified by the profile id, or by an empty string
                    // when no profile is loaded; a request without login sends "0".
                    return TorlaNixApiClient.getMemberECouponStatusList(requestKey, FacebookManager.getProfile() != null ? FacebookManager.getProfile().getId() : "");
                }
                return TorlaNixApiClient.getMemberECouponStatusList(this.shopView.getRequestKey(), "0");
            }
        } else {
            this.shopView.loadingView.setVisibility(View.GONE);
            this.shopView.emptyView.setVisibility(View.VISIBLE);
            this.shopView.listView.setVisibility(View.GONE);
            ECouponListFragment.showError(this.shopView);
        }
        if (this.refresh) {
            ECouponListFragment.finishRefresh(this.shopView);
        }
        return Observable.empty();
    }
}
