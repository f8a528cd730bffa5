package com.torlanix.data.model.ranking;

import java.util.ArrayList;

public class SaleRanking {
    public ArrayList<SaleRankingData> data;
}
