package com.torlanix.data.model.promotion.v2;

public class PromotionV2Detail {
    public String ReturnCode;
    public String Message;
    public PromotionV2Data Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public PromotionV2Data getData() {
        return Data;
    }
}
