package com.torlanix.data.model.salepage;

/**
 * A sale page as a list shows it.
 */
public class SalePageShort {
    public int SalePageId;
    public String Title;
    public double Price;
    public double SuggestPrice;
    public String PicUrl;
    public boolean IsSoldOut;
}
