/*
 * Rx function that discards what it receives and emits the SalePageList captured at construction
 * as a one-item Observable; SalePageFlatMapFunc uses it to pass the sale page on after its
 * request.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageList;

import rx.Observable;
import rx.functions.Func1;

// Superclass: Ljava/lang/Object;
// Interfaces: Lrx/functions/Func1;
final class SalePageListJustFunc implements Func1 {
    private SalePageFlatMapFunc salePageFunc;
    private SalePageList salePageList;

    SalePageListJustFunc(final SalePageFlatMapFunc salePageFunc, final SalePageList salePageList) {
        SalePageListJustFunc.this.salePageFunc = salePageFunc;
        SalePageListJustFunc.this.salePageList = salePageList;
    }

    @Override
    public final Object call(final Object o) {
        return Observable.just(salePageList);
    }
}
