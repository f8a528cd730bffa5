package com.torlanix.data.model.promotion.v2;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class PromotionV2Detail extends ReturnCode {
    public PromotionV2Data Data;

    public PromotionV2Data getData() {
        return Data;
    }
}
