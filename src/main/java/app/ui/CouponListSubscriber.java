/*
 * Handles a loaded coupon list for the side bar: each item pushed to onNext is cast to
 * PhpCouponList, and its feed is handed to the fragment it was built with.
 */
package app.ui;

import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.php.PhpCouponList;

import java.util.ArrayList;

final class CouponListSubscriber extends BaseSubscriber {

    private SideBarFragment fragment;

    CouponListSubscriber(SideBarFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object item) {
        PhpCouponList couponList = (PhpCouponList) item;

        ArrayList<PhpCouponItem> couponItems = couponList.feed;

        // Flags loading on the fragment before passing the coupon items, and both calls go through
        // static helpers that take the fragment.
        SideBarFragment.setLoading(fragment, true);

        SideBarFragment.setCoupons(fragment, couponItems);
    }
}
