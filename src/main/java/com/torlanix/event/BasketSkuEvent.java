package com.torlanix.event;

/**
 * A SKU and quantity chosen for the promotion's basket.
 */
public class BasketSkuEvent {
    private final int skuId;
    private final int qty;
    private final String skuPropertyName;

    public BasketSkuEvent(int skuId, int qty, String skuPropertyName) {
        this.skuId = skuId;
        this.qty = qty;
        this.skuPropertyName = skuPropertyName;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getQty() {
        return qty;
    }

    public String getSkuPropertyName() {
        return skuPropertyName;
    }
}
