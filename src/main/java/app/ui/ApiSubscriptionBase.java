/*
 * Base activity whose fetch requests shop info for a shop id and registers that subscription, with
 * a FetchSubscriber reporting back to this object.
 */
package app.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

public abstract class ApiSubscriptionBase extends SubscriptionBaseActivity implements ApiCallback {
    protected final void fetch(int shopId) {
        this.addSubscription(TorlaNixApiClient.getShopInfo(shopId)
                .subscribe(new FetchSubscriber(this)));
    }
}
