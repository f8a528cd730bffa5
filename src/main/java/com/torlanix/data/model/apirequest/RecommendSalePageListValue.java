package com.torlanix.data.model.apirequest;

import java.util.ArrayList;

/**
 * Request values of getRecommendSalePageList.
 */
public class RecommendSalePageListValue {
    public int shopId;
    public ArrayList<Integer> cidList;
    public int maxCount;
    public String orderby;
    public int startIndex;
}
