/*
 * Appends a further batch of recommended sale pages and advances the owner's start index.
 */
package app.ui;

import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;

final class RecommendSalePageAppendSubscriber extends BaseSubscriber {

    private ShopHomeBaseFragment owner;

    RecommendSalePageAppendSubscriber(ShopHomeBaseFragment owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void onNext(Object object) {
        RecommendSalePageListReturnCode result = (RecommendSalePageListReturnCode)object;

        // append if not empty
        if (result != null && result.Data != null && !result.Data.isEmpty()) {
            ShopHomeBaseFragment.appendRecommendSalePages(this.owner, result);
            // The offset moves only after a non-empty batch, so after a null or empty result the
            // next request asks for the same offset; for example 0 becomes 50 after one batch.
            this.owner.startIndex += 50;
        }
    }
}
