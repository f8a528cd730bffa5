package app.ui;

import com.torlanix.data.model.php.PhpCouponItem;

import java.util.ArrayList;

/**
 * Rules on the shop's store coupons.
 */
public class PhpCouponHelper {
    /** The first coupon for a first download, or null. */
    public PhpCouponItem findFirstDownloadCoupon(ArrayList list) {
        for (Object item : list) {
            PhpCouponItem coupon = (PhpCouponItem) item;
            if ("firstdownload".equalsIgnoreCase(coupon.coupon.type)) {
                return coupon;
            }
        }
        return null;
    }

    /** A coupon is new while some of it can still be taken. */
    public static boolean shouldShowNewBadge(PhpCouponItem item) {
        return item.coupon.usage_limit < item.coupon.count_limit;
    }
}
