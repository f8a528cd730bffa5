package app.ui;

import android.app.Activity;

/**
 * Callbacks of API requests, and the screen that a screen's API calls report to.
 */
public final class ApiCallbacks {
    final Activity activity;

    public ApiCallbacks(Activity activity) {
        this.activity = activity;
    }

    /** The request succeeded. */
    public interface ApiSuccessCallback {
        void onSuccess();
    }
}
