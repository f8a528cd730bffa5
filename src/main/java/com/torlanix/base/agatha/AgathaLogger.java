package com.torlanix.base.agatha;

import android.content.Context;
import android.util.Log;

/**
 * Logs a failure with the device's state when it happened.
 */
public final class AgathaLogger {
    public void logImageLoadFailure(int batteryLevel, String url, String error, String networkQuality,
                                    String standbyBucket, String backgroundRestriction, boolean charging) {
        Log.w("Agatha", "image load failed: " + url + " " + error + " battery=" + batteryLevel
                + " charging=" + charging + " network=" + networkQuality + " standby=" + standbyBucket
                + " background=" + backgroundRestriction);
    }

    /** Gives the logger. */
    public static final class Factory {
        private static final AgathaLogger instance = new AgathaLogger();

        public static AgathaLogger getInstance(Context context) {
            return instance;
        }
    }
}
