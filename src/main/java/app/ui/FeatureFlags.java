package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop's build-time switches and keys, read by TorlaNixApplication when it builds the server
 * config.
 */
public final class FeatureFlags {
    public static final String aesKey = "TorlaNixShop357K";
    public static final String aesIv = "TorlaNixShop357V";
    public static final String aesSalt = "TorlaNixShop357S";
    /** Whether the home header's switch is in use. */
    public static boolean enabled = false;
    public static boolean dataDroidLogEnabled = false;
    public static boolean sslDisabled = false;
    public static boolean overrideHostNameVerify = false;
    /** The optional modules the shop has, by module name. */
    public static final Map<String, Boolean> enabledModules = new HashMap<String, Boolean>();
    /** The shop home's tabs in order: tab key to title. */
    public static final Map<String, String> homeTabs = new LinkedHashMap<String, String>();
    /** The side menu's sections in order, by SideBarSection name. */
    public static final ArrayList<String> sideBarSections = new ArrayList<String>();
    public static boolean hasHomeHeader = false;
    public static boolean navigationLinkEnabled = false;

    static {
        sideBarSections.add("Category");
        sideBarSections.add("InfoModule");
        sideBarSections.add("RetailStore");
        homeTabs.put("Home", "\u9996\u9801");
        homeTabs.put("HotSaleRanking", "\u71b1\u92b7\u6392\u884c");
        homeTabs.put("PromotionList", "\u6d3b\u52d5");
        homeTabs.put("Location", "\u9580\u5e02");
    }

    private FeatureFlags() {
    }
}
