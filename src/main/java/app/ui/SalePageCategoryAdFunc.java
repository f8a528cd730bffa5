/*
 * First stage of the sale page chain: saves the page on the activity and requests its
 * shop-category ad template.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

final class SalePageCategoryAdFunc implements Func1 {
    private SalePageBaseActivity owner;

    SalePageCategoryAdFunc(SalePageBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object o) {
        owner.salePage = (SalePage) o;
        if (owner.salePage.data != null) {
            // The key joins a prefix with the category id, e.g. id 12 gives
            // "SpItemAd_ShopCategory_12".
            return TorlaNixApiClient.getLayoutTemplateData(357, "SpItemAd_ShopCategory_" + owner.salePage.data.ShopCategoryId);
        }
        // Without page data the stream completes empty, so the later stages and bindSalePage never
        // run.
        return Observable.empty();
    }
}
