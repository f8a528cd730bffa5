package notify;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.NotifySettings;

/** Whether the settings let any push type through (a switch never set is on). */
public final class PushSettings {
    private static final String[] PUSH_KEYS = {"pref_serv_reply", "pref_promotion", "pref_price_drop",
            "pref_trades_order", "pref_ecoupon"};

    public static boolean isEnabled(Context context) {
        SharedPreferences preferences = NotifySettings.getInstance(context).preferences;
        for (String key : PUSH_KEYS) {
            if (preferences.getBoolean(key, true)) {
                return true;
            }
        }
        return false;
    }
}
