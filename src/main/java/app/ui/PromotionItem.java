/*
 * Holds one PromotionDetail as a list row value and returns it unchanged from getValue.
 */
package app.ui;

import com.torlanix.data.model.promotion.PromotionDetail;

public final class PromotionItem implements Item<PromotionDetail> {

    private PromotionDetail detail;

    public PromotionItem(PromotionDetail detail) {

        this.detail = detail;
    }

    @Override
    public final PromotionDetail getValue() {
        return detail;
    }
}
