package app.ui;

import android.app.Activity;

/**
 * The screen that the API calls of a screen report to.
 */
public final class ApiCallbacks {
    final Activity activity;

    public ApiCallbacks(Activity activity) {
        this.activity = activity;
    }
}
