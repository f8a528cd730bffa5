package com.torlanix.data.model.shoppingcart.v4;

public class SalePagePromotionList {
}
