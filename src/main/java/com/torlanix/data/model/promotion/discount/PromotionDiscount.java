package com.torlanix.data.model.promotion.discount;

public class PromotionDiscount {
}
