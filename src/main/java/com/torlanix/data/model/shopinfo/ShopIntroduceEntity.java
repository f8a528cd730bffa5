package com.torlanix.data.model.shopinfo;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;

import java.util.ArrayList;

/**
 * The shop's introduction: its name, category, online CRM code, coupons and promotions.
 */
public class ShopIntroduceEntity {
    public int CategoryId;
    public String ShopName;
    public String OnlineCRMCode;
    public ArrayList<ECouponDetail> ECouponList;
    public ArrayList<Promotion> PromotionList;
}
