package com.torlanix.data.model.ecoupon;

/**
 * An e-coupon of the shop.
 */
public class ECouponDetail {
    public int Id;
    public String Title;
    public String TypeDef;
    public int CouponTotalCount;
}
