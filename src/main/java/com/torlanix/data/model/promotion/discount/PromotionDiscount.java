package com.torlanix.data.model.promotion.discount;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.List;

public class PromotionDiscount extends ReturnCode {
    public Data Data;

    public Data getData() {
        return Data;
    }

    /** A page of the shop's promotions and the count of all of them. */
    public static class Data {
        public List<PromotionDiscountList> PromotionList;
        public int PromotionCount;

        public List<PromotionDiscountList> getPromotionList() {
            return PromotionList;
        }

        public int getPromotionCount() {
            return PromotionCount;
        }
    }
}
