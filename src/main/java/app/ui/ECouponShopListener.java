package app.ui;

import com.torlanix.data.model.ecoupon.ECouponShopECoupon;

/**
 * Keeps the shops that still have e-coupons after their coupons were filtered.
 */
final class ECouponShopListener implements ListHelper.Predicate {
    private final ECouponTypeChecker typeChecker;

    ECouponShopListener(ECouponTypeChecker typeChecker) {
        this.typeChecker = typeChecker;
    }

    @Override
    public boolean test(Object shop) {
        return ((ECouponShopECoupon) shop).ECouponList != null && !((ECouponShopECoupon) shop).ECouponList.isEmpty();
    }
}
