package app.ui;

/**
 * Hooks for redrawing the cart screen and for reloading its data.
 */
public interface ShoppingCartLifecycle
{
	void refreshCartFragment();

	void reloadCartData();
}
