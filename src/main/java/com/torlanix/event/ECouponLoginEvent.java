package com.torlanix.event;

/**
 * The member's e-coupons were loaded; carries their number for the coupon zone's tab title.
 */
public class ECouponLoginEvent {
    private String ecouponNumber;

    public String getEcouponNumber() {
        return ecouponNumber;
    }

    public void setEcouponNumber(String ecouponNumber) {
        this.ecouponNumber = ecouponNumber;
    }
}
