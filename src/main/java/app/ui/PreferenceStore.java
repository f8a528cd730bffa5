package app.ui;

import android.content.SharedPreferences;

/**
 * Writes the member's values into the app's shared preferences.
 */
public class PreferenceStore {
    public void put(String key, String value) {
        PrefsHelper.get(TorlaNixApplication.getInstance()).prefs.edit().putString(key, value).apply();
    }

    private static PreferenceStore instance;
    public final SharedPreferences preferences = PrefsHelper.get(TorlaNixApplication.getInstance()).prefs;
    public final LoginInfoStore userInfo = new LoginInfoStore(TorlaNixApplication.getInstance());

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /** The value, empty when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** How the member logged in (see LoginTypeController). */
    public LoginType getLoginType() {
        return LoginType.of(preferences.getInt("com.torlanix.login.loginType", LoginType.None.value));
    }
}
