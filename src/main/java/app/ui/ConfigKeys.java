package app.ui;

/**
 * Optional hosts of the shop's configuration; L is the referral site's host.
 */
public final class ConfigKeys {

    public static boolean hasKeyL() {
        return !StringUtils.isBlank(GsonHolder.getPrimaryDomain());
    }

    public static String getKeyL() {
        return GsonHolder.getPrimaryDomain();
    }

    /** The shop's Facebook fan page. */
    public static String getFacebookPageId() {
        return TorlaNixApplication.getAppResources().getString(R.string.fan_page_id);
    }

    public static boolean isEnabled(String module) {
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
