package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop's own event tracking: an event is a map of its name and parameters, sent by EventSender.
 */
public final class CustomEventTracker {
    public final String client;

    CustomEventTracker(String client) {
        this.client = client;
    }

    /** Adds the campaign code (cbd) of a push message to the event, when it has one. */
    public static void appendCbd(Map<String, String> params, String cbd) {
        if (cbd != null && !cbd.isEmpty()) {
            params.put("cbd", cbd);
        }
    }

    /** Builds an event's parameters. */
    public static final class ParamsBuilder {
        private final Map<String, String> params = new LinkedHashMap<>();

        public ParamsBuilder put(String value, String key) {
            params.put(key, value);
            return this;
        }

        public ParamsBuilder setEventName(String name) {
            params.put("event_name", name);
            return this;
        }

        public Map<String, String> build() {
            return params;
        }
    }
}
