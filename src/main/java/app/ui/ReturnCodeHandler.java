/*
 * Reacts to an API return code for ShoppingCartFragment: only API0001, compared by enum name,
 * triggers a cart refresh through the fragment's callback, and any other code is ignored.
 */
package app.ui;

import com.torlanix.data.model.apiresponse.ReturnCode;

final class ReturnCodeHandler implements ReturnCodeCallback {
    private ShoppingCartFragment fragment;

    ReturnCodeHandler(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ReturnCode result) {
        if (ApiReturnCode.API0001.name().equals(result.ReturnCode)) {
            this.fragment.callback.refreshCart(new ReturnCodeCartCallback(this.fragment));
        }
    }
}
