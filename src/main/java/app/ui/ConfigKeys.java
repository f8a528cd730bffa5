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
}
