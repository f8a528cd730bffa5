package app.ui;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;

/** The cart's summary row: totals and discounts of the cart data. */
final class CartSummarySection implements CartSection {
    final ShoppingCartData cartData;

    CartSummarySection(ShoppingCartData cartData) {
        this.cartData = cartData;
    }

    @Override
    public int getItemType() {
        return 10015;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
