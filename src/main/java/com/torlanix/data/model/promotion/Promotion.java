package com.torlanix.data.model.promotion;

/**
 * A promotion of the shop.
 */
public class Promotion {
    public String Title;
}
