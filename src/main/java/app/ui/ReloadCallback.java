package app.ui;

/** Keeps the cart count from the server for the toolbar badge. */
final class ReloadCallback implements StringResultCallback {
    private ShoppingCartFragment fragment;

    ReloadCallback(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String count) {
        new ShoppingCartCountStore(fragment.getContext()).cartCountPreferences.saveCount(Integer.valueOf(count));
    }
}
