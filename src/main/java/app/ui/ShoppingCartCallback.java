package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

/**
 * Receives a parsed cart after a load or a recalculation.
 */
public interface ShoppingCartCallback
{
	void onCartLoaded(final ShoppingCartV4 shoppingCartV4);
}
