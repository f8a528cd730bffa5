package com.torlanix.data.model.promotion.basket;

public class Basket {
}
