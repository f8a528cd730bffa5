package com.torlanix.data.model.shopinfo;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;

import java.util.ArrayList;

/**
 * The e-coupons and promotions on offer.
 */
public class ShopIntroduceEntity {
    public ArrayList<ECouponDetail> ECouponList;
    public ArrayList<Promotion> PromotionList;
}
