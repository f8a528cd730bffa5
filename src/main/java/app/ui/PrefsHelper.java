package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, where the login cookies are kept.
 */
public final class PrefsHelper {
    public final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    public static PrefsHelper get(Context context) {
        return new PrefsHelper(context.getApplicationContext());
    }
}
