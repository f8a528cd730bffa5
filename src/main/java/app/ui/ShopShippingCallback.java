package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShopShipping;

/**
 * Receives the shop's shipping data, or null when ShopShippingSubscriber saw the request fail.
 */
public interface ShopShippingCallback
{
	void onShippingLoaded(final ShopShipping shopShipping);
}
