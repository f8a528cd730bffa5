package app.ui;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.discount.PromotionDiscountList;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a page of the shop's promotions into the rows of the promotion list.
 */
final class PromotionItemConverter {
    private final PromotionDiscount discount;

    PromotionItemConverter(PromotionDiscount discount) {
        this.discount = discount;
    }

    List<CartItem> toItems() {
        List<CartItem> items = new ArrayList<>();
        for (PromotionDiscountList promotion : discount.getData().getPromotionList()) {
            items.add(new CartItem(promotion));
        }
        return items;
    }
}
