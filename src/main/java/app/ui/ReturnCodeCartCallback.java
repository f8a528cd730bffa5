/*
 * Cart callback that looks up an ApiReturnCode constant by the loaded cart's return-code name and
 * hands that constant and the cart to the fragment's handleApiResult.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class ReturnCodeCartCallback implements ShoppingCartCallback {
    private ShoppingCartFragment fragment;

    ReturnCodeCartCallback(final ShoppingCartFragment fragment) {
        ReturnCodeCartCallback.this.fragment = fragment;
    }

    @Override
    public final void onCartLoaded(final ShoppingCartV4 shoppingCartV4) {
        final ApiReturnCode apiReturnCode = UserAgentInterceptor.findEnumByName(shoppingCartV4.getReturnCode(), ApiReturnCode.values());
        fragment.handleApiResult(apiReturnCode, shoppingCartV4);
    }
}
