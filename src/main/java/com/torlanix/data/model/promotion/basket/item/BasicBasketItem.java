package com.torlanix.data.model.promotion.basket.item;

import java.util.ArrayList;
import java.util.List;

/** The sale pages put into a promotion's basket. */
public class BasicBasketItem {
    public List<BasicBasketSalePageList> SalePageList = new ArrayList<>();

    public List<BasicBasketSalePageList> getSalePageList() {
        return SalePageList;
    }
}
