package com.torlanix.data.model.salepage;

import java.util.ArrayList;

public class SalePageHotList {
    public ArrayList<ArrayList<SalePageShort>> data;
}
