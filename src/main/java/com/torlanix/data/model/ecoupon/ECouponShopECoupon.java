package com.torlanix.data.model.ecoupon;

import java.util.ArrayList;

/**
 * A shop's e-coupons.
 */
public class ECouponShopECoupon {
    public ArrayList<ECouponDetail> ECouponList;
}
