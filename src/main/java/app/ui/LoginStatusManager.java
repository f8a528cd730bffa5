package app.ui;

/**
 * Holds the host screen's listener that shows the current login state.
 */
public class LoginStatusManager {
    public Listener listener;

    public volatile static LoginStatusManager instance;

    public static LoginStatusManager getInstance() {
        if (instance == null) {
            synchronized (LoginStatusManager.class) {
                if (instance == null) {
                    instance = new LoginStatusManager();
                }
            }
        }
        return instance;
    }

    /** Shows the login state again. */
    public interface Listener {
        void refresh();
    }
}
