package app.ui;

/** When every sold-out item is gone: recalculates the cart and updates its count. */
final class DeleteSoldoutSuccessCallback implements ShoppingCartCountStore.CartCountCallback {
    private ClearSoldoutClickListener listener;

    DeleteSoldoutSuccessCallback(ClearSoldoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCountUpdated() {
        listener.fragment.callback.refreshCart(new ReturnCodeCartCallback(listener.fragment));
        listener.fragment.reloadCart();
    }
}
