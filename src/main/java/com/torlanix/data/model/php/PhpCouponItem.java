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
        public String kind;
        public boolean user_take_status;
        public boolean user_use_status;
        public String use_start_date;
        public String serial_number_origin_type;
    }

    public int id;
    public String title;
    public String start_date;
    public String end_date;

    public Coupon getCoupon() {
        return coupon;
    }
}
