package com.torlanix.data.model.shopapp;

/**
 * Whether the shop's app is open.
 */
public class ShopStatus {
    public boolean IsEnable;
}
