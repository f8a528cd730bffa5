package com.torlanix.data.model.ecoupon;

/**
 * The member's state of one e-coupon: whether the member holds it.
 */
public class ECouponMemberECouponStatusList {
    public int ECouponId;
    public boolean HasNormalCoupon;
}
