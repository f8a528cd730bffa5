package com.torlanix.data.model.ecoupon;

/**
 * An e-coupon of the shop.
 */
public class ECouponDetail {
    public String Title;
    public String TypeDef;
    public int CouponTotalCount;
}
