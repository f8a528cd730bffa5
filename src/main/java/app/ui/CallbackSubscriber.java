/*
 * Subscriber that turns a string result into a completion signal: each item, which must be a
 * String given the cast, fires onComplete once, and a null callback makes items no-ops.
 */
package app.ui;

final class CallbackSubscriber extends BaseSubscriber {
    private ShoppingCartUpdatePresenter presenter;
    private VoidCallback callback;

    CallbackSubscriber(final ShoppingCartUpdatePresenter presenter, final VoidCallback callback) {
        CallbackSubscriber.this.presenter = presenter;
        CallbackSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final String s = (String)o;
        if (CallbackSubscriber.this.callback != null) {
            CallbackSubscriber.this.callback.onComplete();
        }
    }
}
