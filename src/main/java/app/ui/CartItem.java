package app.ui;

import com.torlanix.data.model.promotion.discount.PromotionDiscountList;

/**
 * A row of the promotion list: one promotion of the shop.
 */
public final class CartItem {
    final PromotionDiscountList promotion;

    CartItem(PromotionDiscountList promotion) {
        this.promotion = promotion;
    }

    int getId() {
        return promotion.PromotionId;
    }

    String getPromotionType() {
        return promotion.TypeDef;
    }

    String getPromotionSubType() {
        return promotion.DiscountTypeDef;
    }
}
