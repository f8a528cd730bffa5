package com.torlanix.data.model.salepage;

import java.util.ArrayList;

/**
 * The SKU levels of a sale page.
 */
public class SalePageMajor {
    public ArrayList<SKUData> SKUList;
}
