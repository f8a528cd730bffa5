package com.torlanix.data.model.salepage;

/**
 * One picture of a sale page; SKU pictures name their property set.
 */
public class SalePageImage {
    public int Id;
    public String Type;
    public String SKUPropertyNameSet;
    public String PicUrl;
}
