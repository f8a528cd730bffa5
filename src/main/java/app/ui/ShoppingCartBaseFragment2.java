/*
 * Base for cart screens. loadShoppingCart requests the cart with a fixed number and a string built
 * by decode, and ShoppingCartSubscriber stores the result in shoppingCart and the shared CartState
 * before calling the given callback. Requests go into a private CompositeSubscription that onStop
 * clears, so subclasses overriding onStop must call super. It also supplies a menu handler built
 * on the given menu.
 */
package app.ui;

import android.view.Menu;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.subscriptions.CompositeSubscription;

public class ShoppingCartBaseFragment2 extends BaseFragment {
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static final byte[] ENCODED = new byte[]{(byte) 123, (byte) -86, (byte) 125, (byte) -55, (byte) 3, (byte) -4, (byte) -9, (byte) 10, (byte) -9};
    ShoppingCartV4 shoppingCart;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    // Builds a six-byte string from ENCODED starting after the given offset; the counters are updated on each step.
    private static String decode(byte first, byte second, short offset) {
        byte[] data = ENCODED;
        // With offset -1, reading starts at index 4, and the five steps after the first byte use
        // table entries 4 through 8.
        int index = offset + 4;
        int value = 50;
        int count = 0;
        byte[] decoded = new byte[6];
        while (true) {
            decoded[count++] = (byte) value;
            index++;
            if (count == 6) {
                return new String(decoded, 0);
            }
            byte delta = data[index];
            decodeState = (decodeCounter + 7) % 128;
            value = value - delta - 1;
            decodeCounter = (decodeState + 69) % 128;
        }
    }

    public final void loadShoppingCart(ShoppingCartLoadCallback shoppingCartLoadCallback) {
        // Each call adds another subscription to the set that onStop clears. The callback runs
        // only when the subscriber receives a result.
        this.subscriptions.add(TorlaNixApiClient.getShoppingCart(357, decode((byte) 0, (byte) 0, (short) -1).intern()).subscribe(new ShoppingCartSubscriber(this, shoppingCartLoadCallback)));
    }

    @Override
    public final PanelListener createMenuHandler(Menu menu) {
        return new MenuHelper.MenuHelperCallback(menu);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.subscriptions.clear();
    }
}
