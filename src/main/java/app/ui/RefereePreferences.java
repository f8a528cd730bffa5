package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's referee settings.
 */
public class RefereePreferences {
    public final SharedPreferences preferences;

    private RefereePreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.torlanix.referee", Context.MODE_PRIVATE);
    }

    public static RefereePreferences getInstance(Context context) {
        return new RefereePreferences(context.getApplicationContext());
    }

    public static boolean getBoolean(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }
}
