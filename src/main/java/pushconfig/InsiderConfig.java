package pushconfig;

import app.ui.FeatureFlags;

/** Whether the shop's modules switch on Insider's push SDK. */
public final class InsiderConfig {
    public static boolean isEnabled() {
        return Boolean.TRUE.equals(FeatureFlags.enabledModules.get("Insider"));
    }
}
