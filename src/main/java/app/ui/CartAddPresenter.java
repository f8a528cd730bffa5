package app.ui;

/**
 * Adds the SKU sheet's choice to the cart and hands the success to CartAddCallback.
 */
final class CartAddPresenter {
    final CartApiRequest handler;

    CartAddPresenter(SalePriceView activity) {
        handler = new CartApiRequest(activity);
    }

    void addToCart(int skuId, int qty) {
        handler.addToShoppingCart(skuId, qty, new CartAddCallback(this));
    }
}
