package com.torlanix.data.model.ecoupon;

public class ECouponMemberList {
}
