package com.torlanix.data.model.php;

/**
 * A store coupon of the shop.
 */
public class PhpCouponItem {
    public Coupon coupon;

    /** The coupon's kind and how many may be and have been taken. */
    public static class Coupon {
        public String type;
        public boolean isEnabled;
        public int count_limit;
        public int usage_limit;
    }
}
