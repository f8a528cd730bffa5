package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No app on this device can open the store link.
        }
    }

    /** The member's auth cookie, or null when no member is logged in. */
    public String getAuthCookie() {
        return AuthSessionHelper.getInstance(context).cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
    }
}
