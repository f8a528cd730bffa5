package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;
import java.util.List;

/** The cart's checkout options and the limits its total is held to. */
public class CheckoutType {
    public boolean IsTotalPriceOverShippingLimit;
    public boolean IsTotalPriceOverPayTypeLimit;
    public double ShippingMaxPriceLimit;
    public double MaxOverLimitPayTypePrice;
    public List<DisplayShippingTypeList> DisplayShippingTypeList = new ArrayList<>();

    public boolean getIsTotalPriceOverShippingLimit() {
        return IsTotalPriceOverShippingLimit;
    }

    public boolean getIsTotalPriceOverPayTypeLimit() {
        return IsTotalPriceOverPayTypeLimit;
    }

    public double getShippingMaxPriceLimit() {
        return ShippingMaxPriceLimit;
    }

    public double getMaxOverLimitPayTypePrice() {
        return MaxOverLimitPayTypePrice;
    }
}
