/*
 * Subscriber for a cart load that keeps the raw cart JSON in the shared CartState, parses it into
 * a ShoppingCartV4 stored on the fragment, and passes that object to the optional callback.
 */
package app.ui;

import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class CartLoadSubscriber extends BaseSubscriber
{
	private ShoppingCartCallback callback;
	private ShoppingCartBaseFragment fragment;

	CartLoadSubscriber(final ShoppingCartBaseFragment fragment, final ShoppingCartCallback callback) {
        CartLoadSubscriber.this.fragment = fragment;
        CartLoadSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final String cartJson = (String)o;
        // The raw text is kept so refreshCart and SoldoutRemoveFunc can later reparse and edit it;
        // it is stored before parsing, so it is kept even when parsing fails.
        CartState.getInstance().cartJson = cartJson;
        ((ShoppingCartBaseFragment) fragment).shoppingCart = GsonHolder.gson.fromJson(new JsonParser().parse(cartJson), ShoppingCartV4.class);
        if (CartLoadSubscriber.this.callback != null) {
            callback.onCartLoaded(((ShoppingCartBaseFragment) fragment).shoppingCart);
        }
    }
}
