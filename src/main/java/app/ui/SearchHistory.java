package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keywords searched, newest first, kept in the app's preferences under a key.
 */
public final class SearchHistory {
    static final String PREFS = "com.torlanix.searchHistory";

    private SearchHistory() {
    }

    public static void save(Context context, String keyword, String key) {
        if (keyword == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        StringBuilder list = new StringBuilder(keyword);
        for (String old : prefs.getString(key, "").split("\n")) {
            if (!old.isEmpty() && !old.equals(keyword)) {
                list.append('\n').append(old);
            }
        }
        prefs.edit().putString(key, list.toString()).apply();
    }
}
