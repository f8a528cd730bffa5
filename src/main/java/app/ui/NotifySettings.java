package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.notify.EmailNotificationData;

/**
 * The notification settings kept in the app's preferences: the push and e-mail switches and the
 * e-mail settings last read from the shop.
 */
public final class NotifySettings {

    public static Prefs getInstance(Context context) {
        return new Prefs(context.getSharedPreferences("com.torlanix.notify.setting", Context.MODE_PRIVATE));
    }

    /** Whether any push type's switch is on. */
    public static boolean isAnyPushEnabled(Context context) {
        SharedPreferences preferences = getInstance(context).preferences;
        for (NotifyType type : NotifyType.values()) {
            if (Prefs.isEnabled(type.prefKey, preferences)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The settings' preferences; a switch never set is on.
     */
    public static final class Prefs {
        public final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        static boolean isEnabled(String key, SharedPreferences preferences) {
            return preferences.getBoolean(key, true);
        }

        void toggle(String key, SharedPreferences preferences) {
            preferences.edit().putBoolean(key, !isEnabled(key, preferences)).commit();
        }

        /** Writes the e-mail switch of key into the stored e-mail settings, if any are stored. */
        void updateEmailData(String key, SharedPreferences preferences) {
            EmailNotificationData data = GsonHolder.gson.fromJson(
                    preferences.getString("pref_email_notify_data", ""), EmailNotificationData.class);
            if (data == null) {
                return;
            }
            boolean enabled = isEnabled(key, preferences);
            if (key.equals("pref_email_promotion")) {
                data.Promotion = enabled;
            } else if (key.equals("pref_email_price_drop")) {
                data.PriceDrop = enabled;
            } else if (key.equals("pref_email_trades_order")) {
                data.TradesOrder = enabled;
            }
            preferences.edit().putString("pref_email_notify_data", GsonHolder.gson.toJson(data)).commit();
        }
    }
}
