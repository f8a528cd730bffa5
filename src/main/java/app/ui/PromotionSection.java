/*
 * Cart list section holding one promotion and its type. Every instance has item type 10014, which
 * sets it apart from GiftPromotionSection's 10017, and each reports a count of 0.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.PromotionList;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;

public final class PromotionSection implements CartSection {
    public PromotionList promotionList;
    private int itemType;
    public PromotionTypeDef promotionType;

    public PromotionSection(PromotionList promotionList, PromotionTypeDef promotionType) {
        this.promotionList = promotionList;
        this.itemType = 10014;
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
