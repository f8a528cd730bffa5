package com.torlanix.data.model.salepage;

/**
 * A SKU with the picture shown for it.
 */
public class SKUPropertySetWithPic extends SKUPropertySet {
    public String PicUrl;
}
