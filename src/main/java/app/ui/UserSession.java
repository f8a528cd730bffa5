package app.ui;

/**
 * Holds the host screen's cart listener.
 */
public class UserSession {
    public Listener listener;

    public volatile static UserSession instance;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /** Told when the cart changes. */
    public interface Listener {
    }
}
