package app.ui;

/**
 * The domain that the member's login cookies belong to.
 */
public final class CookieDomainProvider {
    private static CookieDomainProvider instance;
    public final String domain = GsonHolder.getPrimaryDomain();

    public static CookieDomainProvider getInstance() {
        if (instance == null) {
            instance = new CookieDomainProvider();
        }
        return instance;
    }

    /** The cookie domain, which follows a host name in the shop's share links. */
    public static String getCookieDomain() {
        return getInstance().domain;
    }

    /** Whether the shop's login cookies have a domain, which the third-party login needs. */
    public static boolean isEnabled() {
        return getInstance().domain != null && !getInstance().domain.isEmpty();
    }
}
