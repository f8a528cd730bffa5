/*
 * Receives each emitted value, casts it to PromotionDiscount and hands it to the callback when one
 * was supplied.
 */
package app.ui;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;

final class PromotionDiscountSubscriber extends BaseSubscriber {
    private PromotionListFragment presenter;
    private PromotionCallback callback;

    PromotionDiscountSubscriber(PromotionListFragment presenter, PromotionCallback callback) {
        super();
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object discount) {
        // Any other value type throws ClassCastException here, and a null callback drops the
        // discount without notice.
        PromotionDiscount data = (PromotionDiscount) discount;
        if (this.callback != null) {
            this.callback.onDiscount(data);
        }

    }
}
