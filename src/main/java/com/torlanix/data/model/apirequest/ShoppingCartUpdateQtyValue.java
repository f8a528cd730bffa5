package com.torlanix.data.model.apirequest;

/** The quantity update of one cart line, sent as JSON. */
public class ShoppingCartUpdateQtyValue {
    public int ShopId;
    public int SalePageId;
    public int SaleProductSKUId;
    public int SalePageGroupSeq;
    public int Qty;
}
