package app.ui;

/**
 * Loads or recalculates a cart with the result going to a callback, and clears pending requests.
 */
public interface ShoppingCartApi
{
	void loadCart(final ShoppingCartCallback cartCallback);

	void refreshCart(final ShoppingCartCallback callback);

	void clear();
}
