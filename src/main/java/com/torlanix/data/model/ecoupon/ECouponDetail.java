package com.torlanix.data.model.ecoupon;

import com.torlanix.data.model.gson.TorlanixDate;
/**
 * An e-coupon of the shop.
 */
public class ECouponDetail {
    public int Id;
    public String Title;
    public String TypeDef;
    public int CouponTotalCount;
    public String EcouponWording;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public String ShopName;
    public String TakeEndTimeWarningText;
    public double DiscountPrice;
    public String Description;
}
