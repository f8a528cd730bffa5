package pushconfig;

import app.ui.ConfigKeys;

/** Whether the shop's modules switch on Insider's push SDK. */
public final class InsiderConfig {
    public static boolean isEnabled() {
        return ConfigKeys.isEnabled("Insider");
    }
}
