package app.ui;

import com.torlanix.data.model.shoppingcart.v4.DeliveryTypeList;
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

/** Texts of a shipping option's delivery types. */
final class ShippingHelper {

    /** The delivery's temperature, named only when the option carries chilled or frozen goods. */
    String formatDeliveryDetail(DeliveryTypeList delivery, boolean withTemperature) {
        if (!withTemperature) {
            return "";
        }
        if (TemperatureTypeDef.Refrigerator.name().equals(delivery.getTemperatureTypeDef())) {
            return "冷藏";
        }
        return TemperatureTypeDef.Freezer.name().equals(delivery.getTemperatureTypeDef()) ? "冷凍" : "常溫";
    }
}
