package com.torlanix.data.model.trace;

/**
 * A product page on the member's trace (favourites) list.
 */
public class TraceSalePage {
    public int SalePageId;
    public String Title;
    public double Price;
}
