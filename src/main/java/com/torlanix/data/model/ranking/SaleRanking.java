package com.torlanix.data.model.ranking;

public class SaleRanking {
}
