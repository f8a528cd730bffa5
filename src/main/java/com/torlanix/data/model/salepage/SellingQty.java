package com.torlanix.data.model.salepage;

public class SellingQty {
    public int SaleProductSKUId;
    public int SellingQty;
}
