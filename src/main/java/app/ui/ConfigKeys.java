package app.ui;

/**
 * The member zone's switches, among the shop's optional modules (FeatureFlags.enabledModules).
 */
final class ConfigKeys {
    private ConfigKeys() {
    }

    private static boolean isEnabled(String module) {
        return Boolean.TRUE.equals(FeatureFlags.enabledModules.get(module));
    }

    static boolean isMemberCardBarcodeEnabled() {
        return isEnabled("MemberCardBarcode");
    }

    static boolean isMemberCardRedirectEnabled() {
        return isEnabled("MemberCardRedirect");
    }

    static boolean isVipEnabled() {
        return isEnabled("Vip");
    }

    static boolean isLocationVipEnabled() {
        return isEnabled("LocationVip");
    }
}
