/*
 * Wraps a PromotionV2Detail as a list item model that reports view type 5.
 */
package app.ui;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/**
 * model for detail item
 */
public final class PromotionDetailItem implements ItemModel<PromotionV2Detail> {

    public PromotionV2Detail detail;

    public PromotionDetailItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public final int getItemType() {
        return 5;
    }
}
