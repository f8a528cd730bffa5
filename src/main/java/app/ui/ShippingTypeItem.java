/*
 * Pairs one DisplayShippingTypeList with a selected flag, which is false until set.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.DisplayShippingTypeList;

public final class ShippingTypeItem {

    DisplayShippingTypeList shippingType;
    boolean selected;

    public ShippingTypeItem(DisplayShippingTypeList shippingType) {
        this.shippingType = shippingType;
    }
}
