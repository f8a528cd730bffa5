package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;

import java.util.Set;

/**
 * Rules on e-coupons.
 */
public final class ECouponChecker {
    private ECouponChecker() {
    }

    /** The rules of the side menu's badges. */
    public static final class Rules {
        private Rules() {
        }

        /** A coupon is new until the member has seen it. */
        public static boolean shouldShowNewBadge(Set<Integer> seen, ECouponDetail coupon) {
            return !seen.contains(coupon.Id);
        }
    }
}
