/*
 * Callback for reporting an analytics event with a category, an action and a flag.
 */
package app.ui;

public interface TrackingCallback {

    void trackEvent(String category, String action, boolean shopIntroduction );
}
