package app.ui;

import android.widget.Toast;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Puts a SKU of the SKU sheet's sale page into the shop's cart; the server's message shows when it
 * refuses.
 */
final class CartApiRequest {
    final SalePriceView activity;

    /** Told when the cart has taken the SKU. */
    interface ApiSuccessCallback {
        void onSuccess();
    }

    CartApiRequest(SalePriceView activity) {
        this.activity = activity;
    }

    void addToShoppingCart(int skuId, int qty, final ApiSuccessCallback callback) {
        activity.progressBar.setVisibility(android.view.View.VISIBLE);
        TorlaNixApiClient.addToShoppingCart(357, activity.salePageData.Id, skuId, qty).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                activity.progressBar.setVisibility(android.view.View.GONE);
                ReturnCode returnCode = (ReturnCode) o;
                if ("API0001".equals(returnCode.getReturnCode())) {
                    callback.onSuccess();
                } else {
                    Toast.makeText(activity, returnCode.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
