package com.torlanix.data.model.promotion.v2;

public class PromoteSalePageList {
    public int SalePageId;
    public String Title;
    public double Price;
    public double SuggestPrice;
    public String PicUrl;
    public boolean IsSoldOut;

    public int getSalePageId() {
        return SalePageId;
    }
}
