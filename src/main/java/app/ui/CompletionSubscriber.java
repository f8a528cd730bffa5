/*
 * Subscriber that fires the count callback on every emitted item and ignores the item's value, so
 * a stream with several items notifies several times.
 */
package app.ui;

final class CompletionSubscriber extends BaseSubscriber {
    private ShoppingCartUpdatePresenter presenter;
    private ShoppingCartCountStore.CartCountCallback callback;

        CompletionSubscriber(final ShoppingCartUpdatePresenter presenter, final ShoppingCartCountStore.CartCountCallback callback) {
        CompletionSubscriber.this.presenter = presenter;
        CompletionSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        if (CompletionSubscriber.this.callback != null) {
            callback.onCountUpdated();
        }
    }
}
