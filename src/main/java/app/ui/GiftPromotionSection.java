/*
 * Cart list section holding one gift promotion and its type. Every instance has item type 10017,
 * which sets it apart from PromotionSection's 10014, and each reports a count of 0.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.PromotionList;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;

public final class GiftPromotionSection implements CartSection {
    public PromotionList promotionList;
    private int itemType;
    public PromotionTypeDef promotionType;

    public GiftPromotionSection(PromotionList promotionList, PromotionTypeDef promotionType) {
        this.promotionList = promotionList;
        this.itemType = 10017;
        this.promotionType = promotionType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
