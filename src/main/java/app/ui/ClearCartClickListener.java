/*
 * On click, asks the owning fragment's cart presenter to clear the cart with argument 0. It then
 * records a button-push analytics event labelled with the shopping cart clear string.
 */
package app.ui;

import android.view.View;

final class ClearCartClickListener implements View.OnClickListener {
    private SalePageDetailFragment owner;

    ClearCartClickListener(SalePageDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.cartPresenter.clearCart(0);
        AnalyticsTracker.trackEvent(owner.getString(R.string.category_button_push),
                owner.getString(R.string.action_button_push),
                owner.getString(R.string.label_shopping_cart_clear));
    }
}
