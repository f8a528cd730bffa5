/*
 * Holds one delivery-type list entry. It carries either just a temperature-type string or a
 * DeliveryTypeList whose temperature type definition is copied into temperatureType.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.DeliveryTypeList;

public final class DeliveryTypeItem {
    DeliveryTypeList deliveryType;
    String temperatureType;

    public DeliveryTypeItem(String str) {
        this.temperatureType = str;
    }

    /**
     * deliveryTypeList must be non-null, since its temperature type is read immediately.
     */
    public DeliveryTypeItem(DeliveryTypeList deliveryTypeList) {
        this.deliveryType = deliveryTypeList;
        this.temperatureType = this.deliveryType.getTemperatureTypeDef();
    }
}
