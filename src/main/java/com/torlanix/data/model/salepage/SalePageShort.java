package com.torlanix.data.model.salepage;

/**
 * A sale page as lists show it.
 */
public class SalePageShort {
    public int SalePageId;
    public String Title;
    public String PicUrl;
    public Double Price;
    public Double SuggestPrice;
    public boolean IsSoldOut;
}
