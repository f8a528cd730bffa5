package com.torlanix.data.model.shoppingcart.v4;

public class SalePageGiftList {
    public String Title;
    public int Qty;
}
