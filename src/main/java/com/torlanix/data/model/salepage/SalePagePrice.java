package com.torlanix.data.model.salepage;

public class SalePagePrice {
    public double Price;
    public double SuggestPrice;

    public SalePagePrice(double price, double suggestPrice) {
        this.Price = price;
        this.SuggestPrice = suggestPrice;
    }
}
