package app.ui;

/**
 * Holds the host screen's title, which pages set.
 */
public class TitleManager {
    public Listener listener;

    public volatile static TitleManager instance;

    public static TitleManager getInstance() {
        if (instance == null) {
            synchronized (TitleManager.class) {
                if (instance == null) {
                    instance = new TitleManager();
                }
            }
        }
        return instance;
    }

    /** The screen's title. */
    public interface Listener {
        void setTitle(String title);
    }
}
