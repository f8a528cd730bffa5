/*
 * Runs after an add-to-cart request succeeds. It shows a success toast and records a page view,
 * then either starts the buy-now flow or posts a cart refresh event and leaves the screen,
 * depending on the activity's action type.
 */
package app.ui;

import android.widget.Toast;

import com.torlanix.event.ShoppingCartRefreshEvent;

final class CartAddCallback implements CartApiRequest.ApiSuccessCallback {
    private CartAddPresenter owner;

    CartAddCallback(CartAddPresenter cartAddPresenter) {
        this.owner = cartAddPresenter;
    }

    @Override
    public final void onSuccess() {
        Toast.makeText(this.owner.handler.activity.getApplicationContext(), this.owner.handler.activity.getString(R.string.add_to_cart_success), Toast.LENGTH_LONG).show();
        AnalyticsTracker.trackPage(this.owner.handler.activity.pageName);
        // The two enum names are compared as strings. Only the ShoppingCartAddToCart action marks
        // checkout as coming from the shopping cart.
        if (SalePriceView.CartAction.ShoppingCartAddToCart.name().equals(this.owner.handler.activity.actionType.name())) {
            CartState.getInstance().checkoutMode = CartState.CheckoutMode.FROM_SHOPPING_CART;
        }
        switch (SalePriceView.actionTypeOf(this.owner.handler.activity)) {
            case BuyNow:
                SalePriceView.startBuyNow(this.owner.handler.activity);
                return;
            case AddToCard:
            case ShoppingCartAddToCart:
                Analytics.getInstance().trackEvent(new ShoppingCartRefreshEvent());
                this.owner.handler.activity.onBackPressed();
                return;
            // Any other action type stops after the toast and tracking.
            default:
                return;
        }
    }
}
