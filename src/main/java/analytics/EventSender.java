package analytics;

import java.util.Map;

import app.ui.AnalyticsTracker;

/** Sends a custom event of a client to the app's event log. */
public final class EventSender {
    public static void send(String client, Map<String, String> params) {
        AnalyticsTracker.trackEvent(client, params.get("event_name"), params.toString());
    }
}
