package com.torlanix.data.model.category;

public class ShopCategoryList {
}
