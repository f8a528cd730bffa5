package com.torlanix.data.model.promotion;

/**
 * A promotion that a sale page takes part in; TypeDef is CrmPromotion or NormalPromotion.
 */
public class Promotion {
    public int Id;
    public String Title;
    public String TypeDef;
    public String PromotionConditionType;
    public String PromotionConditionDiscountType;
}
