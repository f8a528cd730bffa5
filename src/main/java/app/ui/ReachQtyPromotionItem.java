/*
 * Ties a reach-quantity promotion, found by id, to a cart snapshot. The constructor and updateCart
 * both scan the cart's promotion list for the first entry with that id. Callers read the cart and
 * promotion fields directly.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

public final class ReachQtyPromotionItem implements Item {
	private int promotionId;
	public ShoppingCartV4 cart;
	public ReachQtyPromotionList promotion;

	@Override
	public final Object getValue() {
		return this;
	}

	public ReachQtyPromotionItem(int id, ShoppingCartV4 myCart) {
		this.promotionId = id;
		cart = myCart;

		final ShoppingCartData cartList = myCart.getShoppingCartData();
		// If no entry matches, promotion stays null.
		for (final ReachQtyPromotionList data : cartList.getReachQtyPromotionList()) {
			if (data.getPromotionId() == promotionId) {
				promotion = data;
				break;
			}
		}
	}

	/**
	 * Replaces the cart, then searches it again for the promotion. If the new cart lacks that id,
	 * promotion keeps the entry found in the previous cart.
	 */
	public final void updateCart(final ShoppingCartV4 myCart) {
		cart = myCart;

		final ShoppingCartData cartList = myCart.getShoppingCartData();
		for (final ReachQtyPromotionList data : cartList.getReachQtyPromotionList()) {
			if (data.getPromotionId() == promotionId) {
				promotion = data;
				break;
			}
		}
	}
}
