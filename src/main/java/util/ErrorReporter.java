package util;

import com.crashlytics.android.Crashlytics;

/** Reports a caught exception to the crash log. */
public final class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void logException(Exception e) {
        Crashlytics.logException(e);
    }
}
