package com.torlanix.data.model.promotion;

/**
 * A promotion of the shop.
 */
public class Promotion {
    public String Title;
    public int Id;
    public String TypeDef;
    public String PromotionConditionType;
    public String PromotionConditionDiscountType;
}
