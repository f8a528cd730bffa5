package com.torlanix.data.model.salepage;

public class SalePageMoreInfo {
    public String SaleProductDesc_Content;
}
