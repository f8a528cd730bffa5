package app.ui;

import com.google.gson.Gson;

import common.CipherUtil;
import common.DataConfig;

/**
 * Holds the app-wide Gson and the server config that TorlaNixApplication builds, with the cipher
 * made from its AES settings.
 */
public final class GsonHolder {
    public static Gson gson = AlbumModuleItem.createGson();
    private static GsonHolder instance;
    public final DataConfig config;
    public final CipherUtil cipherUtil;

    private GsonHolder(DataConfig config) {
        this.config = config;
        this.cipherUtil = new CipherUtil(config.aesCipher);
    }

    public static void init(DataConfig config) {
        instance = new GsonHolder(config);
    }

    public static GsonHolder getInstance() {
        return instance;
    }

    public static String getPrimaryDomain() {
        return instance.config.websiteDomain;
    }

    public static String getSecondaryDomain() {
        return instance.config.appDomain;
    }

    /** The shop's web site, e.g. https://shop.example/. */
    public static String getBaseUrl() {
        return "https://" + instance.config.websiteDomain;
    }
}
