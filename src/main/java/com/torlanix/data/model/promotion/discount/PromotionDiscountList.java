package com.torlanix.data.model.promotion.discount;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One promotion of the shop's promotion list.
 */
public class PromotionDiscountList {
    public int PromotionId;
    public String Title;
    public String TypeDef;
    public String DiscountTypeDef;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;

    public TorlanixDate getStartDateTime() {
        return StartDateTime;
    }

    public TorlanixDate getEndDateTime() {
        return EndDateTime;
    }
}
