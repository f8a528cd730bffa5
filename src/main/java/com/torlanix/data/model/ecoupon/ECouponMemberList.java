package com.torlanix.data.model.ecoupon;

public class ECouponMemberList {
    public java.util.ArrayList<ECouponShopECoupon> ECouponList;
}
