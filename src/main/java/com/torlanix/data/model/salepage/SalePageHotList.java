package com.torlanix.data.model.salepage;

public class SalePageHotList {
}
