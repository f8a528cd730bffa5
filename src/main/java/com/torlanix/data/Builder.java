package com.torlanix.data;

import common.Logging;
import common.AesCipher;
import common.DataConfig;

/**
 * Creates a new {@link DataConfig}.
 */
public class Builder {

    /**
     * Set only by the constructor; there is no setter.
     */
    private int shopId;
    private String apiServerHostName;
    private String api2ServerHostName;
    private String cdnServerHostName;
    private String ecouponServerHostName;
    private String websiteDomainName;

    /**
     * False unless enableSSL(true) is called.
     */
    private boolean isSslEnabled;

    /**
     * Stays null unless aesCipher() is called.
     */
    private AesCipher aesCipher;

    /**
     * Stays null unless logger() is called.
     */
    private Logging.Logger logger;

    private boolean isLoggable;

    private String appVer;

    private String appDomainName;

    private boolean isOverrideHostNameVerify;

    private boolean hasLocationMemberModule;

    /**
     * Every host and domain field gets a decoded default here, so getters never return null for
     * them unless a setter is given null. Setters called afterwards overwrite these defaults.
     */
    public Builder(int shopId) {
        // default host names are decoded from the encoded table
        final byte apiStart = (byte) (encodedData[4] + 1);
        final byte apiLength = encodedData[46];
        // Same arguments as the CDN default below, so both defaults are equal until one is
        // overridden.
        this.apiServerHostName = decodeString(apiStart, apiLength, (byte) (apiLength - 1)).intern();
        this.api2ServerHostName = decodeString((byte) (encodedData[0] - 1), encodedData[16], (byte) (encodedData[18] + 1)).intern();
        final byte cdnStart = (byte) (encodedData[4] + 1);
        final byte cdnLength = encodedData[46];
        this.cdnServerHostName = decodeString(cdnStart, cdnLength, (byte) (cdnLength - 1)).intern();
        this.ecouponServerHostName = decodeString((byte) (encodedData[2] - 1), (byte) (encodedData[46] - 1), encodedData[13]).intern();
        this.websiteDomainName = decodeString(encodedData[19], encodedData[17], encodedData[16]).intern();
        // Same arguments as websiteDomainName, so both defaults match. websiteDomain() changes
        // only the website field.
        this.appDomainName = decodeString(encodedData[19], encodedData[17], encodedData[16]).intern();
        this.shopId = shopId;
    }

    /**
     * Web API server hostname.
     *
     * @param apiServerHostName Web API server hostname
     * @return builder
     */
    public Builder webApiServer(String apiServerHostName) {
        this.apiServerHostName = apiServerHostName;
        return this;
    }

    /**
     * API2 server hostname.
     *
     * @param api2ServerHostName API2 server hostname
     * @return builder
     */
    public Builder api2Server(String api2ServerHostName) {
        this.api2ServerHostName = api2ServerHostName;
        return this;
    }

    /**
     * CDN server hostname.
     *
     * @param cdnServerHostName CDN server hostname
     * @return builder
     */
    public Builder cdnServer(String cdnServerHostName) {
        this.cdnServerHostName = cdnServerHostName;
        return this;
    }

    /**
     * E-Coupon server host name.
     *
     * @param ecouponServerHostName e-Coupon server hostname
     * @return builder
     */
    public Builder ecouponServer(String ecouponServerHostName) {
        this.ecouponServerHostName = ecouponServerHostName;
        return this;
    }

    /**
     * Website Domain name.
     *
     * @param websiteDomain website domain name
     * @return builder
     */
    public Builder websiteDomain(String websiteDomain) {
        this.websiteDomainName = websiteDomain;
        return this;
    }

    /**
     * Enable SSL.
     *
     * @param enable true if enable SSL
     * @return builder
     */
    public Builder enableSSL(boolean enable) {
        this.isSslEnabled = enable;
        return this;
    }

    /**
     * AES cipher.
     *
     * @param aesCipher AES Cipher
     * @return builder
     */
    public Builder aesCipher(AesCipher aesCipher) {
        this.aesCipher = aesCipher;
        return this;
    }

    /**
     * Logger.
     *
     * @param logger Logger
     * @return builder
     */
    public Builder logger(Logging.Logger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Enable DataDroid log
     *
     * @param enableDataDroidLog if true, enable DataDroid log
     * @return builder
     */
    public Builder enableDataDroidLog(boolean enableDataDroidLog) {
        this.isLoggable = enableDataDroidLog;
        return this;
    }

    /**
     * App version
     *
     * @param appVer App version
     * @return Builder
     */
    public Builder appVer(String appVer) {
        this.appVer = appVer;
        return this;
    }

    /**
     * app Domain server
     *
     * @param appDomainServer app domain name.
     * @return builder.
     */
    public Builder appDomainServer(String appDomainServer) {
        this.appDomainName = appDomainServer;
        return this;
    }

    /**
     * Override Host name verifier
     *
     * @param enable True if enable override host name verification.
     * @return builder.
     */
    public Builder isOverrideHostNameVerify(boolean enable) {
        this.isOverrideHostNameVerify = enable;
        return this;
    }

    /**
     * Set Location member supporting.
     *
     * @param hasLocationMemberModule is it supporting location member
     * @return builder.
     */
    public Builder locationMemberModule(boolean hasLocationMemberModule) {
        this.hasLocationMemberModule = hasLocationMemberModule;
        return this;
    }

    /**
     * Build instance of {@link DataConfig}.
     *
     * @return {@link DataConfig}
     */
    public DataConfig build() {
        // Hands this builder to DataConfig. Values never set keep their defaults: false for flags,
        // null for cipher, logger and appVer, and decoded host names.
        return new DataConfig(this);
    }

    /**
     * Getter of {@code shopId}
     *
     * @return {@code shopId}
     */
    public int getShopId() {
        return this.shopId;
    }

    /**
     * Getter of {@code apiServerHostName}
     *
     * @return {@code apiServerHostName}
     */
    public String getApiServerHostName() {
        return this.apiServerHostName;
    }

    /**
     * Getter of {@code api2ServerHostName}
     *
     * @return {@code api2ServerHostName}
     */
    public String getApi2ServerHostName() {
        return this.api2ServerHostName;
    }

    /**
     * Getter of {@code cdnServerHostName}
     *
     * @return {@code cdnServerHostName}
     */
    public String getCdnServerHostName() {
        return this.cdnServerHostName;
    }

    /**
     * Getter of {@code ecouponServerHostName}
     *
     * @return {@code ecouponServerHostName}
     */
    public String getEcouponServerHostName() {
        return this.ecouponServerHostName;
    }

    /**
     * Getter of {@code websiteDomainName}
     *
     * @return {@code websiteDomainName}
     */
    public String getWebsiteDomainName() {
        return this.websiteDomainName;
    }

    /**
     * Getter of {@code isSslEnabled}
     *
     * @return {@code isSslEnabled}
     */
    public boolean isSslEnabled() {
        return this.isSslEnabled;
    }

    /**
     * Getter of {@code aesCipher}
     *
     * @return {@code aesCipher}
     */
    public AesCipher getAesCipher() {
        return this.aesCipher;
    }

    /**
     * Getter of {@code logger}
     *
     * @return {@code logger}
     */
    public Logging.Logger getLogger() {
        return this.logger;
    }

    /**
     * Getter of {@code isLoggable}
     *
     * @return {@code isLoggable}
     */
    public boolean isLoggable() {
        return this.isLoggable;
    }

    /**
     * Getter of {@code appVer}
     *
     * @return {@code appVer}
     */
    public String getAppVer() {
        return this.appVer;
    }

    /**
     * Getter of {@code appDomainName}
     *
     * @return {@code appDomainName}
     */
    public String getAppDomainName() {
        return this.appDomainName;
    }

    /**
     * Getter of {@code isOverrideHostNameVerify}
     *
     * @return {@code isOverrideHostNameVerify}
     */
    public boolean isOverrideHostNameVerify() {
        return this.isOverrideHostNameVerify;
    }

    /**
     * Getter of {@code hasLocationMemberModule}
     *
     * @return {@code hasLocationMemberModule}
     */
    public boolean hasLocationMemberModule() {
        return hasLocationMemberModule;
    }

    private static int lastState = 0;
    private static int stateSeed = 1;
    private static int initialState = 149;
    private static final byte[] encodedData = { 26, -73, (byte) 39, (byte) 36, (byte) 9, -67, (byte) 17, -2, (byte) 66, -6, (byte) 14, -53, (byte) 59, (byte) 18, (byte) 4, -12, (byte) 3, (byte) 5, (byte) 21, -1, -53, (byte) 17, -2, (byte) 66, -6, (byte) 14, -53, (byte) 59, (byte) 18, (byte) 4, (byte) 21, -1, -49, (byte) 2, (byte) 17, -2, (byte) 66, -6, (byte) 14, -53, (byte) 59, (byte) 18, (byte) 4, (byte) 4, (byte) 18, (byte) 12, (byte) 1, (byte) 5, (byte) 5, -58, (byte) 17, -2, (byte) 66, -6, (byte) 14, -53, (byte) 59, (byte) 18, (byte) 4};

    // Decodes a string from the encoded table, each byte being the previous one plus a table delta minus 6.
    private static String decodeString(byte start, short lengthOffset, int key) {
        // Table bytes are read from index start + 5 onward, because i is incremented once before
        // the first read.
        int i = start + 4;
        byte[] state = encodedData;
        int length = 17 - lengthOffset;
        int offset = 0;
        int b = 119 - key;
        byte[] source = new byte[length];
        int last = length - 1;
        decode: {
            int value;
            if (state == null) {
                value = last;
            } else {
                i++;
                source[offset] = (byte) b;
                if (offset == last) {
                    break decode;
                }
                value = b;
                offset++;
                b = state[i];
            }
            while (true) {
                value = value + b - 6;
                int next = stateSeed + 39;
                lastState = next % 128;
                if (next % 2 != 0) {
                }
                i++;
                source[offset] = (byte) value;
                if (offset == last) {
                    break;
                }
                offset++;
                b = state[i];
            }
        }
        // This constructor puts each byte in the low 8 bits of a char with a zero high byte, so no
        // charset decoding happens.
        return new String(source, 0);
    }
}
