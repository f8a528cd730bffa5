package app.ui;

/**
 * The pages' router singleton.
 */
public class NavigationHelper {
    public volatile static NavigationHelper instance;

    public static NavigationHelper getInstance() {
        if (instance == null) {
            synchronized (NavigationHelper.class) {
                if (instance == null) {
                    instance = new NavigationHelper();
                }
            }
        }
        return instance;
    }
}
