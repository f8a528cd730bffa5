package com.torlanix.data.model.search;

import com.torlanix.data.model.salepage.SalePageShort;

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
    public static class Item extends SalePageShort {
        @Override
        public String toString() {
            return Title + "  $" + Math.round(Price);
        }
    }
}
