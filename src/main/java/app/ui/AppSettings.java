package app.ui;

/**
 * Whether this launch has loaded the shop's settings yet.
 */
public final class AppSettings {
    private static final AppSettings instance = new AppSettings();
    public boolean loaded;
    public boolean debugMode;

    public static AppSettings getInstance() {
        return instance;
    }
}
