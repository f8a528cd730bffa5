package com.torlanix.data.model.promotion.discount;

import java.util.List;

public class PromotionDiscount {
    public String ReturnCode;
    public String Message;
    public Data Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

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
