package appconfig;

import app.ui.ContextProvider;
import app.ui.TorlaNixApplication;

/** The app's configuration: where its context comes from. */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();
    public final ContextProvider contextProvider = TorlaNixApplication::getInstance;

    public static AppConfig getInstance() {
        return instance;
    }
}
