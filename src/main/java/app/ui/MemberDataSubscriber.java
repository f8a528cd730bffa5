package app.ui;


/**
 * The logged-in member's cart count: kept, then the login goes on to the content.
 */
final class MemberDataSubscriber extends BaseSubscriber<String> {
    private final ShoppingCartCountStore store;
    private final ContentDirectListener listener;

    MemberDataSubscriber(ShoppingCartCountStore store, ContentDirectListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onNext(String result) {
        store.cartCountPreferences.saveCount(Integer.valueOf(result));
        listener.onSuccess();
    }
}
