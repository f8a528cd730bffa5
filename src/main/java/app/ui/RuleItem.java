package app.ui;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/** A row of the promotion page (view type 3). */
public final class RuleItem implements ItemModel<PromotionV2Detail> {
    public final PromotionV2Detail detail;

    public RuleItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
