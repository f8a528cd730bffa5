package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class ShopInfoPreferences {

    public SharedPreferences prefs;

    public ShopInfoPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("com.torlanix.ShopInfo", 0);
    }
}
