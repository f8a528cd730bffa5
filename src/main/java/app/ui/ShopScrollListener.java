package app.ui;

/**
 * Scrolling the login screen puts the keyboard away.
 */
final class ShopScrollListener implements ObservableScrollView.ScrollListener {
    private final ShopDataSource fragment;

    ShopScrollListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll() {
        fragment.phoneInputView.hideKeyboard();
    }
}
