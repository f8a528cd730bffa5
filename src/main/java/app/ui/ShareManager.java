package app.ui;

/**
 * Holds the host screen's progress indicator, which pages show while a request runs.
 */
public class ShareManager {
    public Listener listener;

    public volatile static ShareManager instance;

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /** The progress indicator. */
    public interface Listener {
        void show();

        void hide();
    }
}
