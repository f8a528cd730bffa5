package com.torlanix.data.model.ecoupon;

import java.util.ArrayList;

public class ECouponShopECouponList {
    public ArrayList<ECouponShopECoupon> ShopECouponList;
    public String ReturnCode;
}
