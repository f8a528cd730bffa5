package com.torlanix.data.model.promotion.basket.item;

/** One SKU of a sale page in a promotion's basket, with its quantity. */
public class BasicBasketSalePageList {
    public int SalePageId;
    public int SaleProductSKUId;
    public int Qty;
    public String Title;
    public double Price;
    public String SkuPropertyName;

    public int getSalePageId() {
        return SalePageId;
    }

    public int getSaleProductSKUId() {
        return SaleProductSKUId;
    }

    public int getQty() {
        return Qty;
    }
}
