package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.AnalyticsTracker;

/**
 * The app's event trackers: Firebase Analytics and the shop's own custom events.
 */
public final class AnalyticsEventTracker {
    private static final AnalyticsEventTracker instance = new AnalyticsEventTracker();
    public final FirebaseTracker firebaseTracker = new FirebaseTracker();
    public final CustomEventTracker customEventTracker = new CustomEventTracker("TorlaNix");

    public static AnalyticsEventTracker getInstance() {
        return instance;
    }

    /** Logs which push SDK took a message. */
    public void trackPushHandledBy(String provider) {
        AnalyticsTracker.trackEvent("Push", "HandledBy", provider);
    }

    /** Holds the Firebase Analytics instance. */
    public static final class FirebaseTracker {
        private final FirebaseAnalytics analytics = new FirebaseAnalytics();

        public FirebaseAnalytics getFirebaseAnalytics() {
            return analytics;
        }
    }
}
