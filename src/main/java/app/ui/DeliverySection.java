/*
 * Cart list section for one delivery type, carrying its fee and the sale page groups that ship
 * that way. The item type is fixed at 10010 for every instance. getCount returns the count given
 * to the constructor unchanged.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.DeliveryTypeList;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;

import java.util.List;

public final class DeliverySection implements CartSection {
    public DeliveryTypeList deliveryType;
    private int itemType;
    public double fee;
    public List<SalePageGroupList> groups;
    private int count;

    public DeliverySection(DeliveryTypeList deliveryType,
                           double fee, List<SalePageGroupList> groups, int count) {
        this.deliveryType = deliveryType;
        this.itemType = 10010;
        this.fee = fee;
        this.groups = groups;
        this.count = count;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getCount() {
        return count;
    }


}
