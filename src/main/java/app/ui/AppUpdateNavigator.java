package app.ui;

import android.app.Activity;
import android.content.Context;

/**
 * The session that one splash load works with.
 */
public class AppUpdateNavigator {
    private final Context context;

    public AppUpdateNavigator(Context context) {
        this.context = context;
    }

    /** Opens the app's page in the store, where the newest version is. */
    public static void openUpdatePage(Activity activity, int shopId) {
        new ShareLinkBuilder(activity).openStorePage(activity.getPackageName());
    }

    /** The member's auth cookie, or null when no member is logged in. */
    public String getAuthCookie() {
        return AuthSessionHelper.getInstance(context).cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
    }
}
