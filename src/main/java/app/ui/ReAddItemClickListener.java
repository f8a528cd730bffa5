/*
 * Handles the item dialog's save-to-favorites choice. It shows loading, logs the save event and
 * calls the trace insert API for the sale page. It then flatMaps into ApiCallFunc with the shop,
 * sale page, SKU and group ids. CompletionSubscriber passes the outcome to AddItemSuccessCallback,
 * which records the favorite and edits the cached cart JSON.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.retrofit.TorlaNixApiClient;

public final class ReAddItemClickListener implements DialogInterface.OnClickListener
{
    private ShoppingCartFragment fragment;
    private SalePageData item;
    private int requestApiCode;

    ReAddItemClickListener(ShoppingCartFragment fragment, SalePageData item, int requestApiCode)
    {
        this.fragment = fragment;
        this.item = item;
        this.requestApiCode = requestApiCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        fragment.loadingView.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackEvent(fragment.getString(R.string.category_shopping_cart_common), fragment.getString(R.string.project_activity), fragment.getString(R.string.action_save_as_favorite));

        ShoppingCartCountStore.CartCountCallback cartCountCallback = new AddItemSuccessCallback(fragment, item, requestApiCode);
        // The favorite insert uses only the shop and sale page ids; SKU and group sequence are
        // carried on to ApiCallFunc for the follow-up call.
        int salePageId = item.getSalePageId(), skuId = item.getSaleProductSkuId(), supplierId = item.getSalePageGroupSeq(),
                shopId = 357;
        fragment.subscriptions.add(TorlaNixApiClient.getTraceSalePageInsertItem(shopId, salePageId).
                flatMap(new ApiCallFunc(fragment, shopId, salePageId, skuId, supplierId)).subscribe(
                new CompletionSubscriber(fragment, cartCountCallback)));
    }
}
