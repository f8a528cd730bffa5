package app.ui;

/**
 * Opens an activity, or a fragment in the content host: see ActivityLauncher2.
 */
public class ActivityLauncher extends ActivityLauncher2 {
}
