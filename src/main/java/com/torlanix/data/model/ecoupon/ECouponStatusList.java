package com.torlanix.data.model.ecoupon;

public class ECouponStatusList {
    public java.util.ArrayList<ECouponMemberECouponStatusList> MemberECouponStatusList;
}
