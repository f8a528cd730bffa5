package pushconfig;

import app.ui.FeatureFlags;

/** Whether the shop's modules switch on Appier's push SDK. */
public final class AppierConfig {
    public static boolean isEnabled() {
        return Boolean.TRUE.equals(FeatureFlags.enabledModules.get("Appier"));
    }
}
