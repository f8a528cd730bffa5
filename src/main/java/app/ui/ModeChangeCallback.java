/*
 * When the add-to-cart action fires, switches the shared CartState to MODE_2, the value
 * FROM_SHOPPING_CART and RELOAD also name. It then records a checkout button-push analytics event.
 */
package app.ui;

final class ModeChangeCallback implements AddToCartView.OnAddShoppingCartListener {
    private SalePageDetailFragment owner;

    ModeChangeCallback(SalePageDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAddToCart() {
        CartState.getInstance().checkoutMode = CartState.CheckoutMode.MODE_2;
        AnalyticsTracker.trackEvent(owner.getString(2131296885),
                owner.getString(R.string.action_button_push),
                owner.getString(R.string.label_shopping_cart_checkout));
    }

}
