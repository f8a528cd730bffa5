/*
 * Subscriber for the shop shipping request that forwards the ShopShipping result to the optional
 * callback. On error it calls the same method with null, so callers get one entry point for both
 * success and failure.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShopShipping;

final class ShopShippingSubscriber extends BaseSubscriber
{
	private ShoppingCartBaseFragment fragment;
	private ShopShippingCallback callback;

	ShopShippingSubscriber(final ShoppingCartBaseFragment fragment, final ShopShippingCallback callback) {
        ShopShippingSubscriber.this.fragment = fragment;
        ShopShippingSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final ShopShipping shopShipping = (ShopShipping)o;
        if (ShopShippingSubscriber.this.callback != null) {
            callback.onShippingLoaded(shopShipping);
        }
    }

    @Override
    public final void onError(final Throwable t) {
    	if (callback != null) {
            // Null is the failure signal, so implementations must check for it before reading the
            // shipping data.
            callback.onShippingLoaded(null);
    	}
    }
}
