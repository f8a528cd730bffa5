package com.torlanix.data.model.category;

import java.util.ArrayList;

public class ShopCategoryList {
    public ArrayList<Category> List;
}
