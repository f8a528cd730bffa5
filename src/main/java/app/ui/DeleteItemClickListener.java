/*
 * Confirms deleting a cart item. It shows the loading view, logs a delete event and calls the
 * remove-item API with the item's sale page, SKU and group sequence. The reply goes through
 * CallbackSubscriber to a RemoveItemSuccessCallback, which edits the cached cart JSON according to
 * the request code. The subscription is kept in the fragment's subscriptions.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.retrofit.TorlaNixApiClient;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener
{
    private ShoppingCartFragment fragment;
    private SalePageData item;
    private int requestApiCode;

    DeleteItemClickListener(ShoppingCartFragment fragment, SalePageData item, int requestApiCode)
    {
        this.fragment = fragment;
        this.item = item;
        this.requestApiCode = requestApiCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        fragment.loadingView.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackEvent(fragment.getString(R.string.category_shopping_cart_common), fragment.getString(R.string.project_activity), fragment.getString(R.string.action_delete));

        VoidCallback deleteItemCallback = new RemoveItemSuccessCallback(fragment, item, requestApiCode);
        // The item's group sequence is passed in the supplier id slot of the API call.
        int salePageId = item.getSalePageId(), skuId = item.getSaleProductSkuId(), supplierId = item.getSalePageGroupSeq(),
                shopId = 357;
        fragment.subscriptions.add(TorlaNixApiClient.getShoppingCartRemoveItem(
                shopId, salePageId, skuId, supplierId).subscribe(new CallbackSubscriber(fragment, deleteItemCallback)));
    }
}
