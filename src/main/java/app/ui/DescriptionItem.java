package app.ui;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/** A row of the promotion page (view type 4). */
public final class DescriptionItem implements ItemModel<PromotionV2Detail> {
    public final PromotionV2Detail detail;

    public DescriptionItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
