/*
 * Subscriber that ignores emitted items and tells the count callback only once the stream
 * completes, so the callback is told once however many items arrive.
 */
package app.ui;

final class CompletionNotifier extends BaseSubscriber {
    private ShoppingCartUpdatePresenter presenter;
    private ShoppingCartCountStore.CartCountCallback callback;

    CompletionNotifier(final ShoppingCartUpdatePresenter presenter, final ShoppingCartCountStore.CartCountCallback callback) {
        CompletionNotifier.this.presenter = presenter;
        CompletionNotifier.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
    }

    @Override
    public final void onCompleted() {
        // The base completion handling runs before the callback is told.
        super.onCompleted();
        if (CompletionNotifier.this.callback != null) {
            callback.onCountUpdated();
        }
    }
}
