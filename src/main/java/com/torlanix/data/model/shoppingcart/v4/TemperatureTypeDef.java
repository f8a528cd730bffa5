package com.torlanix.data.model.shoppingcart.v4;

/** Temperature types of the cart's groups. */
public enum TemperatureTypeDef {
    Normal,
    Refrigerator,
    Freezer
}
