package com.torlanix.data.model.salepage;

/**
 * One choice of a SKU level, e.g. PropertyNameSet "Size:L" shown as Name "L".
 */
public class SKUProperty {
    public String PropertyNameSet;
    public String Name;
}
