package com.torlanix.data.model.salepage;

/**
 * The body of getSellingQtyListNew: sale page ids joined by commas, e.g. "12,34".
 */
public class SkuPostRawData {
    public String SalePageIds;

    public SkuPostRawData(String salePageIds) {
        this.SalePageIds = salePageIds;
    }
}
