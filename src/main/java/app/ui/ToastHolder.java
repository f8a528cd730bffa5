package app.ui;

/**
 * Holds the screen-event tracker of the pages and the session store's delegate; both are optional.
 */
public class ToastHolder {
    public Tracker toast;
    public Delegate delegate;

    public volatile static ToastHolder instance;

    public static ToastHolder getInstance() {
        if (instance == null) {
            synchronized (ToastHolder.class) {
                if (instance == null) {
                    instance = new ToastHolder();
                }
            }
        }
        return instance;
    }

    /** Tracks a page's screens and events with the time they happened. */
    public interface Tracker {
        long getStartTimestamp();

        long getEndTimestamp();

        long getTimestamp();

        void show(String category, String action, String label);

        void showMessage(String screenName);

        void showWithTime(String category, String action, String label, long time);
    }

    /** Tells the page that it is listening. */
    public interface Delegate {
        void setListener(Object listener);
    }
}
