package app.ui;

/**
 * Holds the listener told whether the Facebook login page came back with a login.
 */
public class LoginResultDispatcher {
    public Listener listener;

    public volatile static LoginResultDispatcher instance;

    public static LoginResultDispatcher getInstance() {
        if (instance == null) {
            synchronized (LoginResultDispatcher.class) {
                if (instance == null) {
                    instance = new LoginResultDispatcher();
                }
            }
        }
        return instance;
    }

    /** The login page's outcome. */
    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}
