/*
 * Rx function that, for each SalePageList, sends a trace-insert request for its sale page and then
 * replaces the request's result with the original SalePageList, so downstream keeps the item
 * instead of the server reply.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

// Superclass: Ljava/lang/Object;
// Interfaces: Lrx/functions/Func1;
final class SalePageFlatMapFunc implements Func1 {
    private ShoppingCartUpdatePresenter presenter;

    SalePageFlatMapFunc(final ShoppingCartUpdatePresenter presenter) {
        SalePageFlatMapFunc.this.presenter = presenter;
    }

    @Override
    public final Object call(final Object o) {
        SalePageList salePageList = (SalePageList)o;
        // intValue on the boxed sale page id throws NullPointerException if the id is null.
        return TorlaNixApiClient.getTraceSalePageInsertItem(357, salePageList.getSalePageId().intValue())
                .flatMap(new SalePageListJustFunc(SalePageFlatMapFunc.this, salePageList));
    }
}
