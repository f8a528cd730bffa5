package com.torlanix.data.model.shoppingcart.v4;

/** A delivery type of a shipping type group. */
public class DeliveryTypeList {
    public String Id;
    public boolean IsSelected;
    public String TemperatureTypeDef;

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public String TypeName;

    public boolean getIsSelected() {
        return IsSelected;
    }

    public String getTypeName() {
        return TypeName;
    }
}
