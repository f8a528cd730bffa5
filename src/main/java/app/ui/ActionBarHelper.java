package app.ui;

import android.app.Activity;
import android.widget.Toast;

/**
 * The host activity's title bar and its short messages.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static void setTitle(String title, Activity activity) {
        activity.setTitle(title);
    }

    public static void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
