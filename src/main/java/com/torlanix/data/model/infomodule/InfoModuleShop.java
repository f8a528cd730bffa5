package com.torlanix.data.model.infomodule;

/**
 * The shop that published an info module item.
 */
public class InfoModuleShop {
    private String ShopName;

    public String getShopName() {
        return ShopName;
    }
}
