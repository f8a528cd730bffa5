/*
 * Stores the loaded e-coupon member list on its fragment, then shows either the empty state or the
 * list, and in the latter case posts a login event carrying a coupon count.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.event.ECouponLoginEvent;

final class ECouponMemberSubscriber extends BaseSubscriber {
    private ECouponMemberFragment owner;

    ECouponMemberSubscriber(ECouponMemberFragment theOwner) {
        this.owner = theOwner;
    }

    @Override
    public final void onNext(Object theObject) {
        ECouponMemberList memberList = (ECouponMemberList) theObject;
        this.owner.memberList = memberList;
        if (this.owner.memberList == null || this.owner.memberList.ECouponList == null) {
            this.owner.showEmpty();
            return;
        } else {
            this.owner.showMemberList(this.owner.memberList);
            ECouponLoginEvent event = new ECouponLoginEvent();
            // The count is the size of the first entry's inner coupon list: if the first entry
            // holds 3 coupons, the event gets "3". An empty outer list gives "0".
            if (this.owner.memberList.ECouponList.size() > 0) {
                event.setEcouponNumber(String.valueOf(this.owner.memberList.ECouponList.get(0).ECouponList.size()));
            } else {
                event.setEcouponNumber("0");
            }
            Analytics.getInstance().post(event);
        }
    }
}
