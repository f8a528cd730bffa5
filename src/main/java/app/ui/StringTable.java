package app.ui;

import com.torlanix.data.Builder;

/**
 * The website and app domains, as the data layer's Builder decodes them by default.
 */
final class StringTable {
    private static final Builder DEFAULTS = new Builder(357);

    private StringTable() {
    }

    static String getPrimaryString() {
        return DEFAULTS.getWebsiteDomainName();
    }

    static String getSecondaryString() {
        return DEFAULTS.getAppDomainName();
    }
}
