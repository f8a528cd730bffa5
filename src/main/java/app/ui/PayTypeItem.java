/*
 * Pairs one DisplayPayTypeList with a selected flag, which starts false.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayTypeList;

public final class PayTypeItem {

    DisplayPayTypeList payType;
    boolean selected = false;

    public PayTypeItem(DisplayPayTypeList payType) {
        this.payType = payType;
    }
}
