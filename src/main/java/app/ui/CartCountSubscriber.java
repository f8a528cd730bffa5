/*
 * Subscriber that records the cart count sent by the server: each emitted string is parsed as an
 * integer, saved into the store's preferences and logged as an analytics event, and then the
 * optional callback is told.
 */
package app.ui;

import com.torlanix.event.ShoppingCartCountEvent;

public final class CartCountSubscriber extends BaseSubscriber {
    private ShoppingCartCountStore store;
    private ShoppingCartCountStore.CartCountCallback callback;

    public CartCountSubscriber(final ShoppingCartCountStore shoppingCartCountStore, final ShoppingCartCountStore.CartCountCallback callback) {
        CartCountSubscriber.this.store = shoppingCartCountStore;
        CartCountSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        // Integer.valueOf throws NumberFormatException on text that is not a whole number, such as
        // "" or "3.0", so nothing is saved or tracked for that item.
        final int cart = Integer.valueOf((String)o);
        store.cartCountPreferences.saveCount(cart);
        Analytics.getInstance().trackEvent(new ShoppingCartCountEvent());
        if (callback != null) {
            callback.onCountUpdated();
        }
    }
}
