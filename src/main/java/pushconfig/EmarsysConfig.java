package pushconfig;

import app.ui.FeatureFlags;

/** Whether the shop's modules switch on Emarsys's push SDK. */
public final class EmarsysConfig {
    public static boolean isEnabled() {
        return Boolean.TRUE.equals(FeatureFlags.enabledModules.get("Emarsys"));
    }
}
