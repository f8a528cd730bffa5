package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's referee settings, kept in NotifySettings' preferences, where the notification
 * settings screen reads and writes them too.
 */
public class RefereePreferences {
    public final SharedPreferences preferences;

    private RefereePreferences(Context context) {
        this.preferences = NotifySettings.getInstance(context).preferences;
    }

    public static RefereePreferences getInstance(Context context) {
        return new RefereePreferences(context.getApplicationContext());
    }

    public static boolean getBoolean(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }
}
