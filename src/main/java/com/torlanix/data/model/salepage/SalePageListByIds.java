package com.torlanix.data.model.salepage;

import java.util.ArrayList;

public class SalePageListByIds {
    public String ReturnCode;
    public ArrayList<SalePageShort> Data;
}
