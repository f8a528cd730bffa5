package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** A group of the cart's sale pages that ship together (one temperature type). */
public class SalePageGroupList {
    public String TemperatureTypeDef;
    public List<SalePageList> SalePageList = new ArrayList<>();

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public List<SalePageList> getSalePageList() {
        return SalePageList;
    }
}
