/*
 * Receives the raw cart JSON string. It saves the text in CartState, parses it into the fragment's
 * shoppingCart, then passes that cart to the callback if one was given.
 */
package app.ui;

import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

final class ShoppingCartSubscriber extends BaseSubscriber {
    private ShoppingCartBaseFragment2 fragment;
    private ShoppingCartCallback listener;

    ShoppingCartSubscriber(ShoppingCartBaseFragment2 shoppingCartBaseFragment2, ShoppingCartCallback shoppingCartCallback) {
        this.fragment = shoppingCartBaseFragment2;
        this.listener = shoppingCartCallback;
    }

    @Override
    public final void onNext(Object obj) {
        String str = (String) obj;
        // The JSON is stored before parsing, so if Gson throws on bad input, CartState still holds
        // the new text.
        CartState.getInstance().cartJson = str;
        this.fragment.shoppingCart = GsonHolder.gson.fromJson(new JsonParser().parse(str), ShoppingCartV4.class);
        // A null callback is allowed; the cart is still stored on the fragment.
        if (this.listener != null) {
            this.listener.onCartLoaded(this.fragment.shoppingCart);
        }
    }
}
