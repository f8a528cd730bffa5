package com.torlanix.data.model.shopapp.home;

/**
 * The shop home's layout template, read from res/raw/shop_home_template.json.
 */
public class ShopHomeTemplate {
}
