/*
 * Opens the private shared preferences file that holds the stored shop name.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class ShopInfoPreferences {

    public SharedPreferences prefs;

    public ShopInfoPreferences(Context context) {
        this.prefs = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE);
    }
}
