package com.torlanix.data.model.salepage;

import java.util.ArrayList;

/**
 * One SKU level of a sale page (e.g. "Size") with its choices.
 */
public class SKUData {
    public String Title;
    public ArrayList<SKUProperty> PropertyList;
    public String DisplayPropertyName;
}
