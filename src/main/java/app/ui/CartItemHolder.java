package app.ui;

/**
 * A row holder of CartItemAdapter.
 */
interface CartItemHolder {
    void bind(CartItem item);
}
