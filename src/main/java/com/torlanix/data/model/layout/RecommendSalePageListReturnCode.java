package com.torlanix.data.model.layout;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

public class RecommendSalePageListReturnCode {
    public ArrayList<SalePageShort> Data;
}
