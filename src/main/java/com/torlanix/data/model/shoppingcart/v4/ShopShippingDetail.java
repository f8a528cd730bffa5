package com.torlanix.data.model.shoppingcart.v4;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

/** The shop's promotional text for one shipping profile type, shown until its end time. */
public class ShopShippingDetail {
    public String ShippingProfileTypeDef;
    public TorlanixDate DisplayEndDateTime;
    public ArrayList<String> DisplayText = new ArrayList<>();
    public String ColorCode;
}
