package com.torlanix.data.model.shoppingcart.v4;

public class SalePagePromotionList {
    public int PromotionId;
    public String TypeDef;
    public String Title;
    public boolean IsMatched;
}
