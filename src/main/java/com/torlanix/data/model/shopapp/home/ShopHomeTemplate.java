package com.torlanix.data.model.shopapp.home;

import java.util.ArrayList;

/**
 * The shop home's layout template, read from res/raw/shop_home_template.json.
 */
public class ShopHomeTemplate {
    public ArrayList<ShopHomeTemplateComponent> ComponentList;
}
