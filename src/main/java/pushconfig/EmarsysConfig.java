package pushconfig;

import app.ui.ConfigKeys;

/** Whether the shop's modules switch on Emarsys's push SDK. */
public final class EmarsysConfig {
    public static boolean isEnabled() {
        return ConfigKeys.isEnabled("Emarsys");
    }
}
