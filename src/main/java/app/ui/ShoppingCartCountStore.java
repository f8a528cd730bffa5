/*
 * Keeps the cart item count in the app's default SharedPreferences under one key.
 * CartCountSubscriber writes it through cartCountPreferences, and CartCountCallback tells
 * listeners the count or cart has changed.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ShoppingCartCountStore {
    CartCountPreferences cartCountPreferences;

    public ShoppingCartCountStore(Context context) {
        cartCountPreferences = new CartCountPreferences(context);
    }

    public static final class CartCountPreferences {
        public SharedPreferences preferences;
        public static String cartCountKey = "shoppingCart.count";

        public CartCountPreferences(Context context) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public final void saveCount(int count) {
            SharedPreferences.Editor editor = preferences.edit();
            // The remove and the put go through one editor, and commit writes synchronously on the
            // calling thread before returning.
            if (preferences.contains(cartCountKey)) {
                editor.remove(cartCountKey);
            }
            editor.putInt(cartCountKey, count);
            editor.commit();
        }

        /** The stored count; a missing one is 0. */
        public final int getCount() {
            return preferences.getInt(cartCountKey, 0);
        }
    }

    /**
     * Notified with no value, so a listener that needs the count reads it with getCount.
     */
    public interface CartCountCallback {
        void onCountUpdated();
    }
}
