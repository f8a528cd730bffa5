package app.ui;

/**
 * Writes the member's values into the app's shared preferences.
 */
public class PreferenceStore {
    public void put(String key, String value) {
        PrefsHelper.get(TorlaNixApplication.getInstance()).prefs.edit().putString(key, value).apply();
    }
}
