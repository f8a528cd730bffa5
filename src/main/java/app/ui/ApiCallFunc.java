/*
 * Rx function that ignores its input and returns a cart remove-item request built from the shop,
 * sale page, SKU and group sequence values captured at construction.
 */
package app.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

// Superclass: Ljava/lang/Object;
// Interfaces: Lrx/functions/Func1;
final class ApiCallFunc implements Func1 {
    private ShoppingCartUpdatePresenter presenter;
    private int shopId;
    private int salePageId;
    private int skuId;
    private int salePageGroupSeq;

    ApiCallFunc(final ShoppingCartUpdatePresenter presenter, final int shopId, final int salePageId, final int skuId, final int salePageGroupSeq) {
        ApiCallFunc.this.presenter = presenter;
        ApiCallFunc.this.shopId = shopId;
        ApiCallFunc.this.salePageId = salePageId;
        ApiCallFunc.this.skuId = skuId;
        ApiCallFunc.this.salePageGroupSeq = salePageGroupSeq;
    }

    @Override
    public final Object call(final Object o) {
        // The argument is never read, so every call builds the request from the same four captured
        // values; repeated upstream items repeat the same removal.
        return TorlaNixApiClient.getShoppingCartRemoveItem(this.shopId, this.salePageId, this.skuId, this.salePageGroupSeq);
    }
}
