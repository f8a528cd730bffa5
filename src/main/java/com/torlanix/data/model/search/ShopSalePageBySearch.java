package com.torlanix.data.model.search;

import java.util.List;

public class ShopSalePageBySearch {
    public String ReturnCode;
    public Result Data;

    /** A page of the found sale pages and how many were found in all. */
    public static class Result {
        public int TotalSize;
        public List<Item> SalePageList;
    }

    /** A found sale page. */
    public static class Item {
        public int SalePageId;
        public String Title;
        public double Price;

        @Override
        public String toString() {
            return Title + "  $" + Math.round(Price);
        }
    }
}
