/*
 * Subscriber that casts each emitted item to String and passes it to the optional callback's
 * onResult; with no callback the items are dropped.
 */
package app.ui;

final class StringResultSubscriber extends BaseSubscriber {
    private ShoppingCartUpdatePresenter presenter;
    private StringResultCallback callback;

    StringResultSubscriber(final ShoppingCartUpdatePresenter presenter, final StringResultCallback callback) {
        StringResultSubscriber.this.presenter = presenter;
        StringResultSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final String s = (String)o;
        if (StringResultSubscriber.this.callback != null) {
            StringResultSubscriber.this.callback.onResult(s);
        }
    }
}
