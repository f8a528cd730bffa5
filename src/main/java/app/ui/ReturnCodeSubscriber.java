/*
 * Subscriber that casts each emitted item to ReturnCode and forwards it to the optional callback;
 * updateQty in ShoppingCartUpdatePresenter attaches it to the quantity update request.
 */
package app.ui;

import com.torlanix.data.model.apiresponse.ReturnCode;

final class ReturnCodeSubscriber extends BaseSubscriber {
    private ShoppingCartUpdatePresenter presenter;
    private ReturnCodeCallback callback;

        ReturnCodeSubscriber(final ShoppingCartUpdatePresenter presenter, final ReturnCodeCallback callback) {
        ReturnCodeSubscriber.this.presenter = presenter;
        ReturnCodeSubscriber.this.callback = callback;
    }

    @Override
    public final void onNext(final Object o) {
        final ReturnCode returnCode = (ReturnCode)o;
        if (ReturnCodeSubscriber.this.callback != null) {
            callback.onResult(returnCode);
        }
    }
}
