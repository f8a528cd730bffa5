package app.ui;

/**
 * The app's run-time settings.
 */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    /** Shows the screens' diagnostic messages. */
    public boolean debugMode;
    public boolean locationPromptEnabled;

    public static AppConfig getInstance() {
        return instance;
    }
}
