// Stand-in for the Crashlytics crash reporting SDK, which no reachable registry serves. It keeps
// the user and the keys that the app sets in memory and reports nothing.
package com.crashlytics.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics {
    private static Crashlytics instance;
    public final Core core = new Core();
    private final boolean disabled;
    private String userIdentifier;
    private String userName;

    private Crashlytics(boolean disabled) {
        this.disabled = disabled;
    }

    /** Called by the app's crash reporting setup with the kit it built. */
    public static void start(Context context, Crashlytics crashlytics) {
        instance = crashlytics;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void setUserIdentifier(String identifier) {
        instance.userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        instance.userName = name;
    }

    /** Records a handled exception; here it goes to the log. */
    public static void logException(Throwable throwable) {
        android.util.Log.w("Crashlytics", throwable);
    }

    /** The custom keys of the reports. */
    public static class Core {
        public final Map<String, Object> keys = new HashMap<String, Object>();

        public void setInt(String key, int value) {
            keys.put(key, value);
        }

        public void setString(String key, String value) {
            keys.put(key, value);
        }
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(disabled);
        }
    }
}
