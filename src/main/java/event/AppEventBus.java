package event;

import app.ui.Analytics;

/** The app's event bus, Analytics. */
public final class AppEventBus {
    public static Analytics getInstance() {
        return Analytics.getInstance();
    }
}
