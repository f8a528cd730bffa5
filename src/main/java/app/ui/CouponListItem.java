package app.ui;

import com.torlanix.data.model.php.PhpCouponItem;

/**
 * A row of CouponListAdapter: one store coupon, shown as a card (view type 0).
 */
final class CouponListItem {
    private final PhpCouponItem coupon;

    CouponListItem(PhpCouponItem coupon) {
        this.coupon = coupon;
    }

    PhpCouponItem getCoupon() {
        return coupon;
    }

    int getViewType() {
        return 0;
    }
}
