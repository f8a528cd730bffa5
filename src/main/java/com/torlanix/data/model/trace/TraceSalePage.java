package com.torlanix.data.model.trace;

/**
 * A sale page among the member's favourites.
 */
public class TraceSalePage {
    public int SalePageId;
}
