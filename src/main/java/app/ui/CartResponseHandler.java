/*
 * Receives a loaded shopping cart and turns its return code string into an ApiReturnCode through
 * UserAgentInterceptor.findEnumByName over all enum values. It then hands the code and the cart
 * together to the owning ShoppingCartFragment.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class CartResponseHandler implements ShoppingCartCallback {
    private ShoppingCartFragment fragment;

    CartResponseHandler(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCartLoaded(ShoppingCartV4 cart) {
        final ApiReturnCode returnCode = UserAgentInterceptor.findEnumByName(
                cart.getReturnCode(), ApiReturnCode.values());
        fragment.handleApiResult(returnCode, cart);
    }
}
