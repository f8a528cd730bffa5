package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;

public class ShopShipping {
    public ArrayList<ShopShippingDetail> Data;
}
