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

    /** Registers the subscriber's onEvent methods; a sticky one also gets the last sticky events. */
    public void register(Object subscriber, boolean sticky, int priority) {
        if (sticky) {
            bus.registerSticky(subscriber, priority);
        } else {
            bus.register(subscriber, priority);
        }
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void postSticky(Object event) {
        bus.postSticky(event);
    }

    public boolean removeStickyEvent(Object event) {
        return bus.removeStickyEvent(event);
    }

    static void install(Analytics analytics) {
        instance = analytics;
    }

    /** Posts an event to the registered screens. */
    public void trackEvent(Object event) {
        bus.post(event);
    }
}
