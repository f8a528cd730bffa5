package common;

import com.torlanix.data.Builder;

/**
 * The server and security settings that {@link Builder} collects, read by the HTTP client, the
 * Retrofit services and GsonHolder.
 */
public class DataConfig {
    public final int shopId;
    public final String webApiHost;
    public final String api2Host;
    /** The CDN host; the app profile's CDN domain replaces it through setCdnDomain. */
    public String host;
    public final String ecouponHost;
    public final String websiteDomain;
    public final String appDomain;
    public final boolean useSystemTrust;
    public final boolean allowAllHostnames;
    public final AesCipher aesCipher;
    public final Logging.Logger logger;
    public final boolean debugMode;
    public final String appVer;
    public final boolean hasLocationMemberModule;

    public DataConfig(Builder builder) {
        this.shopId = builder.getShopId();
        this.webApiHost = builder.getApiServerHostName();
        this.api2Host = builder.getApi2ServerHostName();
        this.host = builder.getCdnServerHostName();
        this.ecouponHost = builder.getEcouponServerHostName();
        this.websiteDomain = builder.getWebsiteDomainName();
        this.appDomain = builder.getAppDomainName();
        this.useSystemTrust = builder.isSslEnabled();
        this.allowAllHostnames = builder.isOverrideHostNameVerify();
        this.aesCipher = builder.getAesCipher();
        this.logger = builder.getLogger();
        this.debugMode = builder.isLoggable();
        this.appVer = builder.getAppVer();
        this.hasLocationMemberModule = builder.hasLocationMemberModule();
    }

    public void setCdnDomain(String cdnDomain) {
        this.host = cdnDomain;
    }
}
