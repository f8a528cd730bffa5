package app.ui;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Starts crash reporting with the given kit.
 */
final class CrashReportingSetup {
    private CrashReportingSetup() {
    }

    static void init(Context context, Crashlytics crashlytics) {
        Crashlytics.start(context, crashlytics);
    }
}
