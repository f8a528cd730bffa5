/*
 * Base for cart screens that runs cart requests and keeps their subscriptions in one
 * CompositeSubscription, cleared by onStop or clear. loadCart fetches the cart, and refreshCart
 * sends the Data object of the last stored cart JSON for recalculation. Both parse the reply into
 * shoppingCart through a subscriber that also updates CartState. loadShopShipping fetches shipping
 * data. All three build the same six-character argument from ENCODED_BYTES.
 */
package app.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.subscriptions.CompositeSubscription;

public abstract class ShoppingCartBaseFragment extends BaseActivity2 implements ShoppingCartApi, ShoppingCartLifecycle {
    /**
     * Only the entries at indices 4 to 8 are read, each subtracted as a step in the argument
     * loops.
     */
    private static final byte[] ENCODED_BYTES = new byte[]{27, 13, 67, -21, 3, -4, -9, 10, -9};
    /**
     * Set by the load and refresh subscribers, and null until the first reply is parsed.
     */
    ShoppingCartV4 shoppingCart;
    /**
     * In RxJava 1, CompositeSubscription.clear unsubscribes everything it holds but leaves the
     * composite usable, so requests can be added again after onStop.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public final void loadCart(final ShoppingCartCallback callback) {
        int offset = 0x32;
        byte[] decodedBytes = new byte[6];
        // Each byte takes the running offset, starting at 0x32. After each of the first five bytes
        // the offset drops by the entry at i + 4 and by one more. The sixth byte gets no following
        // step.
        for (int i = 0; i < 6; i++) {
            decodedBytes[i] = (byte) offset;
            if (i == 5) continue;
            offset -= ENCODED_BYTES[i + 4];
            --offset;
        }
        // The hibyte String constructor maps each byte to a char from 0 to 255, and intern returns
        // the pooled copy.
        String decodedArgument = new String(decodedBytes, 0).intern();
        this.subscriptions.add(TorlaNixApiClient.getShoppingCart(357, decodedArgument).subscribe(new CartLoadSubscriber(this, callback)));
    }

    public final void loadShopShipping(final ShippingLoadCallback callback) {
        int offset = 0x32;
        byte[] decodedBytes = new byte[6];
        // Same sequence as in loadCart, written with a separate index j.
        for (int i = 0, j = 4; i < 6; i = i + 1) {
            decodedBytes[i] = (byte)offset;
            if (i + 1 < 6) {
                offset -= ENCODED_BYTES[j++];
                offset--;
            }
        }
        String decodedArgument = new String(decodedBytes, 0).intern();
        subscriptions.add(TorlaNixApiClient.getShopShipping(357, decodedArgument)
                .subscribe(new ShopShippingSubscriber(this, callback)));
    }

    @Override
    public final void refreshCart(final ShoppingCartCallback callback) {
        final CartState instance = CartState.getInstance();
        // cartJson must hold an object with a Data object, as a previous load or refresh stores.
        // Only that inner object is sent, serialised again with the shared Gson, so edits made by
        // SoldoutRemoveFunc are included.
        final JsonObject asJsonObject = new JsonParser().parse(instance.cartJson).getAsJsonObject().get("Data").getAsJsonObject();
        final String json = GsonHolder.gson.toJson(asJsonObject);
        int offset = 0x32;
        byte[] decodedBytes = new byte[6];
        for (int i = 0, j = 4; i < 6; i = i + 1) {
            decodedBytes[i] = (byte)offset;
            if (i + 1 < 6) {
                offset -= ENCODED_BYTES[j++];
                offset--;
            }
        }
        String decodedArgument = new String(decodedBytes, 0).intern();
        this.subscriptions.add(TorlaNixApiClient.calculateShoppingCart(json, decodedArgument)
                .subscribe(new CartRefreshSubscriber(this, callback)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing on stop means no subscriber updates the fragment or CartState afterwards;
        // a request cut off here has to be started again.
        this.subscriptions.clear();
    }

    @Override
    public final void clear() {
        // Same cancellation as onStop, for callers that need it without a lifecycle change.
        this.subscriptions.clear();
    }
}
