package com.torlanix.data.model.shopinfo;

public class ShopIntroduction {
}
