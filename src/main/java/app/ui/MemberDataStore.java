package app.ui;

import android.content.SharedPreferences;

/**
 * The member's data kept in the app's shared preferences.
 */
public class MemberDataStore {
    private final SharedPreferences preferences = PrefsHelper.get(TorlaNixApplication.getInstance()).prefs;

    /** The member card id, or -1 when the member has none. */
    public Long getMemberCardId() {
        return preferences.getLong("com.torlanix.member.cardid", -1L);
    }

    /** The member's code, empty until the member's VIP data has been loaded. */
    public String getCookie() {
        return preferences.getString("com.login.member.member.code", "");
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setCardId(long cardId) {
        preferences.edit().putLong("com.torlanix.member.cardid", cardId).apply();
    }
}
