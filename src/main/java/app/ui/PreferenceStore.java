package app.ui;

import android.content.SharedPreferences;

/**
 * Writes the member's values into the app's shared preferences.
 */
public class PreferenceStore {
    public void put(String key, String value) {
        PrefsHelper.get(TorlaNixApplication.getInstance()).prefs.edit().putString(key, value).apply();
    }

    public final SharedPreferences preferences = PrefsHelper.get(TorlaNixApplication.getInstance()).prefs;
    public final LoginInfoStore userInfo = new LoginInfoStore(TorlaNixApplication.getInstance());

    public static PreferenceStore getInstance() {
        return new PreferenceStore();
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
