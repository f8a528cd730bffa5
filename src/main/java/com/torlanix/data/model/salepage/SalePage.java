package com.torlanix.data.model.salepage;

public class SalePage {
    public SalePageData data;
}
