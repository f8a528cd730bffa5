package com.torlanix.data.model.salepage;

public class SalePageRealTimeDatum {
    public String StatusDef;
    public double Price;
    public double SuggestPrice;

    public String getStatusDef() {
        return StatusDef;
    }

    public double getPrice() {
        return Price;
    }

    public double getSuggestPrice() {
        return SuggestPrice;
    }
}
