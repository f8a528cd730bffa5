/*
 * Fills the e-coupon list fragment's adapter once member coupon statuses arrive, optionally
 * clearing the adapter first.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;

import java.util.HashMap;

final class ECouponListSubscriber extends NetworkErrorSubscriber<ECouponStatusList> {
    private ECouponListFragment parent;
    private boolean clearFirst;
    ECouponListSubscriber(ECouponListFragment parent, boolean clearFirst) {
        this.parent = parent;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onNext(ECouponStatusList memberECouponStatusList) {
        // clearFirst is fixed at construction; when true, the adapter is cleared before any new
        // data is applied.
        if (clearFirst) {
            ECouponListFragment.clearAdapter(parent);
        }

        parent.progressBar.setVisibility(View.GONE);
        // Without statuses, the coupons are still shown, but statusMap keeps whatever value it had
        // before.
        if (memberECouponStatusList == null || memberECouponStatusList.MemberECouponStatusList == null) {
            parent.adapter.coupons = parent.couponList.ShopECouponList.get(0).ECouponList;
            parent.adapter.notifyDataSetChanged();
            return;
        }

        // Statuses are keyed for lookup by the adapter, while the coupon list always comes from
        // ShopECouponList entry 0, so at least one shop entry is required.
        HashMap<String, ECouponMemberECouponStatusList> hashMap = ECouponListFragment.toStatusMap(memberECouponStatusList);
        parent.adapter.coupons = parent.couponList.ShopECouponList.get(0).ECouponList;
        parent.adapter.statusMap = hashMap;
        parent.adapter.notifyDataSetChanged();
    }
}
