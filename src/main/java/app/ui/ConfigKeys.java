package app.ui;

/**
 * The shop's configuration values.
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    /** The shop's Facebook fan page. */
    public static String getFacebookPageId() {
        return TorlaNixApplication.getAppResources().getString(R.string.fan_page_id);
    }
}
