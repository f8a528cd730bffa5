package com.torlanix.data.model.promotion.v2;

public class PromoteSalePageList {
}
