package com.torlanix.data.model.ecoupon;

public class ECouponIncludeDetail {
    public String ReturnCode;
    public ECouponDetail ECouponDetail_2;
}
