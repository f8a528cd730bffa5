package com.torlanix.data.model.salepage;

/**
 * One SKU: its property names joined by ";", its stock (SellingQty) and per-order limit (OnceQty).
 */
public class SKUPropertySet {
    public int GoodsSKUId;
    public int OnceQty;
    public String PropertyNameSet;
    public String PropertySet;
    public int SaleProductSKUId;
    public int SellingQty;
}
