/*
 * Subscriber for a cart recalculation that does the same work as a load: it stores the returned
 * JSON in CartState, parses it into the fragment's shoppingCart, and hands that object to the
 * optional callback.
 */
package app.ui;

import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class CartRefreshSubscriber extends BaseSubscriber
{
	private ShoppingCartBaseFragment fragment;
	private ShoppingCartCallback callback;

	CartRefreshSubscriber(final ShoppingCartBaseFragment fragment, final ShoppingCartCallback callback) {

        CartRefreshSubscriber.this.fragment = fragment;
        CartRefreshSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final String cartJson = (String)o;
        // Replacing cartJson here means the next refreshCart sends this recalculated cart rather
        // than the one loaded first.
        CartState.getInstance().cartJson = cartJson;
        ((ShoppingCartBaseFragment) fragment).shoppingCart = GsonHolder.gson.fromJson(new JsonParser().parse(cartJson), ShoppingCartV4.class);
        if (callback != null) {
            callback.onCartLoaded(((ShoppingCartBaseFragment) fragment).shoppingCart);
        }
    }
}
