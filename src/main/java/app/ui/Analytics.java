package app.ui;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus: screens register for the events they handle in onEventMainThread methods.
 */
public class Analytics {
    private static Analytics instance;
    final EventBus bus = new EventBus();

    public static AnalyticsBuilder builder() {
        return new AnalyticsBuilder();
    }

    public static Analytics getInstance() {
        return instance;
    }

    static void install(Analytics analytics) {
        instance = analytics;
    }
}
