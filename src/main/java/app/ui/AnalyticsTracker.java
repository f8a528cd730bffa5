package app.ui;

import android.content.Context;

/**
 * Sends screen views and events to the shop's analytics.
 */
public final class AnalyticsTracker {
    private static Context context;

    private AnalyticsTracker() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
