package app.ui;

/**
 * Sets up the app-wide Analytics event bus once.
 */
public class AnalyticsBuilder {
    /** Whether events that no one receives are logged. */
    public boolean verbose = true;

    public void install() {
        if (Analytics.getInstance() == null) {
            Analytics.install(new Analytics());
        }
    }
}
