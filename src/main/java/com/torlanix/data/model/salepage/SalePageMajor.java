package com.torlanix.data.model.salepage;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

/**
 * The SKU levels of a sale page.
 */
public class SalePageMajor {
    public ArrayList<SKUData> SKUList;
    public int ShippingTypeDef;
    public TorlanixDate ShippingDate;
    public TorlanixDate ShippingEndDate;
    public int ShippingWaitingDays;
}
