/*
 * Handles the first batch of recommended sale pages.
 */
package app.ui;

import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;

final class RecommendSalePageSubscriber extends BaseSubscriber {

    private ShopHomeBaseFragment owner;

    RecommendSalePageSubscriber(ShopHomeBaseFragment owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void onNext(Object object) {
        // The result is stored and sections are rebuilt even when it is null or empty.
        this.owner.recommendResult = (RecommendSalePageListReturnCode)object;
        ShopHomeBaseFragment.buildSections(this.owner);

        if (this.owner.recommendResult != null &&
                this.owner.recommendResult.Data != null &&
                !this.owner.recommendResult.Data.isEmpty()) {
            // The index advances by 50 only when the batch has data.
            this.owner.startIndex += 50;
        }
    }
}
