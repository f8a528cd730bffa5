package com.torlanix.data.model.promotion.discount;

public class PromotionDiscount {
    public String ReturnCode;

    public String getReturnCode() {
        return ReturnCode;
    }
}
