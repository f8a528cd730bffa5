package pushconfig;

import app.ui.ConfigKeys;

/** Whether the shop's modules switch on Appier's push SDK. */
public final class AppierConfig {
    public static boolean isEnabled() {
        return ConfigKeys.isEnabled("Appier");
    }
}
