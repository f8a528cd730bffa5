package app.ui;

import android.content.Context;

/**
 * The session that one splash load works with.
 */
public class AppUpdateNavigator {
    private final Context context;

    public AppUpdateNavigator(Context context) {
        this.context = context;
    }

    /** The member's auth cookie, or null when no member is logged in. */
    public String getAuthCookie() {
        return AuthSessionHelper.getInstance(context).cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
    }
}
