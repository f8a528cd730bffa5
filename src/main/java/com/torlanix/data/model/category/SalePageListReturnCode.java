package com.torlanix.data.model.category;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

public class SalePageListReturnCode {
    public String ReturnCode;
    public Data Data;

    /** A page of a category's sale pages and how many it holds in all. */
    public static class Data {
        public ArrayList<SalePageShort> SalePageList;
        public int TotalSize;
    }
}
