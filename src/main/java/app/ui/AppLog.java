/*
 * Static logging entry points that each read a string flag from the shared RemoteConfig instance's
 * settings map and parse it with Boolean.valueOf when the key is present.
 */
package app.ui;

public final class AppLog {

    static {
        String tag = AppsFlyerTracker.tag;
        String name = AppsFlyerTracker.name;
    }

    public static void logDebug(String message) {
        // Boolean.valueOf yields true only for "true" in any letter case, so "1" or "yes" parse as
        // false; an absent key returns null and skips the parse.
        String shouldLog = (String) RemoteConfig.getInstance().settings.get("shouldLog");
        if (shouldLog != null) {
            Boolean.valueOf(shouldLog).booleanValue();
        }

    }

    public static void logVerbose(String message) {
        String shouldLog = (String) RemoteConfig.getInstance().settings.get("shouldLog");
        if (shouldLog != null) {
            Boolean.valueOf(shouldLog).booleanValue();
        }

    }

    public static void logException(String message, Throwable th) {
        String shouldLog = (String) RemoteConfig.getInstance().settings.get("shouldLog");
        if (shouldLog != null) {
            Boolean.valueOf(shouldLog).booleanValue();
        }

    }

    public static void logWarning(String message) {
        String shouldLog = (String) RemoteConfig.getInstance().settings.get("shouldLog");
        if (shouldLog != null) {
            Boolean.valueOf(shouldLog).booleanValue();
        }

    }

    public static void logError(String message) {
        // This method consults the "disableLogs" key, while the four other methods consult
        // "shouldLog".
        String disableLogs = (String) RemoteConfig.getInstance().settings.get("disableLogs");
        if (disableLogs != null) {
            Boolean.valueOf(disableLogs).booleanValue();
        }

    }
}
