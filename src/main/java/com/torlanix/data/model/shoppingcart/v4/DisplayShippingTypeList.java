package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** A shipping type group offered at checkout with its delivery types. */
public class DisplayShippingTypeList {
    public String ShippingProfileTypeDef;
    public List<DeliveryTypeList> DeliveryTypeList = new ArrayList<>();

    public String getShippingProfileTypeDef() {
        return ShippingProfileTypeDef;
    }

    public boolean IsRecommand;
    public Double TotalFee = 0d;

    public boolean getIsRecommand() {
        return IsRecommand;
    }

    public List<DeliveryTypeList> getDeliveryTypeLists() {
        return DeliveryTypeList;
    }

    public Double getTotalFee() {
        return TotalFee;
    }
}
