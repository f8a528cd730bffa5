/*
 * Runs when the user confirms clearing sold-out items. Each entry of the sold-out list is streamed
 * through SalePageFlatMapFunc and then SoldoutRemoveFunc with RxJava, and the results go to a
 * CompletionNotifier holding a DeleteSoldoutSuccessCallback. The which button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;

import rx.Observable;

public final class ClearSoldoutClickListener implements DialogInterface.OnClickListener {
    final ShoppingCartFragment fragment;

    ClearSoldoutClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final ShoppingCartFragment f = fragment;
        final DeleteSoldoutSuccessCallback cb = new DeleteSoldoutSuccessCallback(this);

        Observable.from(fragment.cartSectionBuilder.cart.getShoppingCartData().getSoldoutSalePageList())
                .flatMap(new SalePageFlatMapFunc(f))
                .flatMap(new SoldoutRemoveFunc(f))
                .subscribe(new CompletionNotifier(f, cb));
    }
}
