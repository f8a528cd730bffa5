package app.ui;

import android.util.Log;

import common.Logging;

/**
 * Loggers for the data layer.
 */
final class LogFactory {
    private LogFactory() {
    }

    /** Writes to logcat the lines at or above its minimum priority. */
    static final class AndroidLogger implements Logging.Logger {
        private final int minPriority;

        AndroidLogger(int minPriority) {
            this.minPriority = minPriority;
        }

        @Override
        public void log(int priority, String tag, String message) {
            if (priority >= minPriority) {
                Log.println(priority, tag, message);
            }
        }
    }
}
