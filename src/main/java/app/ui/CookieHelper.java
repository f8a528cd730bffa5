/*
 * Keeps WebView cookies in step with the authentication tokens stored in shared preferences under
 * the uauth and auth keys, and builds the same values into a raw Cookie header. syncAuthCookies
 * writes uAUTH and AUTH when they are present, plus an appVer value, for the two domains from
 * GsonHolder. clearCookies wipes the WebView store and then reruns that sync, so the stored tokens
 * come back straight away. Login state depends only on whether a uauth token is stored.
 */
package app.ui;

import android.content.Context;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.HashMap;

public final class CookieHelper {

    /**
     * decode reads this array only from index 4 onward; the first four entries are never read.
     */
    private static final byte[] keyBytes = {41, 54, -77, 93, -3, 4, 9, -10, 9};

    // Decodes the six-byte string stored in keyBytes.
    private static String decode(short ignoredFirst, short ignoredSecond, byte ignoredFlag) {
        // The three parameters are not read. Each output byte is the previous byte plus the next
        // source byte minus one, starting from 50, and the bytes become chars with a zero high
        // byte.
        byte[] source = keyBytes;
        byte[] result = new byte[6];
        int index = 3;
        int value = 50;
        int count = 0;
        while (true) {
            result[count++] = (byte) value;
            index++;
            if (count == 6) {
                break;
            }
            value = source[index] + value - 1;
        }
        return new String(result, 0);
    }

    /**
     * Only checks that a uauth value is stored; it neither validates it nor looks at the AUTH
     * token.
     */
    public static boolean isLoggedIn(TorlaNixApplication context) {
        PrefsHelper prefsHelper = PrefsHelper.get(context);
        return prefsHelper.prefs.getString("com.torlanix.cookie.uauth", null) != null;
    }

    /**
     * The fourth argument becomes the cookie's Domain attribute and the fifth becomes its Path,
     * while the first is the URL under which the WebView store files the cookie. The cookie
     * version is always 0.
     */
    public static void setCookie(String domain, String name, String value, String path,
                            String version) {
        CookieManager cookieManager = CookieManager.getInstance();
        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setVersion(0);
        cookie.setDomain(path);
        cookie.setPath(version);
        cookieManager.setCookie(domain, cookie.toString());
    }

    /**
     * Auth and appVer cookies are re-added immediately after removal, so the only cookies actually
     * lost are those not rebuilt from preferences.
     */
    public static void clearCookies(Context context) {
        android.webkit.CookieManager.getInstance().removeAllCookie();
        syncAuthCookies(context);
    }

    public static void syncAuthCookies(Context context) {
        String uauth = PrefsHelper.get(context).prefs
                .getString("com.torlanix.cookie.uauth", null);
        if (uauth != null) {
            setCookie(GsonHolder.getPrimaryDomain(), "uAUTH", uauth, StringTable
                    .getSecondaryString(), "/");
            setCookie(GsonHolder.getSecondaryDomain(), "uAUTH", uauth, StringTable
                    .getPrimaryString(), "/");
        }

        String auth = PrefsHelper.get(context).prefs
                .getString("com.torlanix.cookie.auth", null);
        if (auth != null) {
            setCookie(GsonHolder.getPrimaryDomain(), "AUTH", auth, StringTable
                    .getSecondaryString(), "/");
            setCookie(GsonHolder.getSecondaryDomain(), "AUTH", auth, StringTable
                    .getPrimaryString(), "/");
        }

        // appVer is written on every sync, whether or not a user is logged in.
        String appVer = decode((short) 0, (short) 0, (byte) 0).intern();
        setCookie(GsonHolder.getPrimaryDomain(), "appVer",
                appVer, StringTable.getSecondaryString(), "/");
        setCookie(GsonHolder.getSecondaryDomain(), "appVer",
                appVer, StringTable.getPrimaryString(), "/");

    }

    /**
     * Builds name=value pairs in the order uAUTH, AUTH, appVer, each ending in a semicolon with no
     * space, e.g. "uAUTH=a;AUTH=b;appVer=<value>;". A logged-out user still gets the appVer pair.
     */
    public static String buildCookieHeader(Context context) {
        StringBuilder builder = new StringBuilder();

        String uauth = PrefsHelper.get(context).prefs
                .getString("com.torlanix.cookie.uauth", null);
        if (uauth != null) {
            builder.append("uAUTH");
            builder.append("=").append(uauth).append(";");
        }

        String auth = PrefsHelper.get(context).prefs
                .getString("com.torlanix.cookie.auth", null);
        if (auth != null) {
            builder.append("AUTH");
            builder.append("=").append(auth).append(";");
        }

        String appVer = decode((short) 0, (short) 0, (byte) 0).intern();

        builder.append("appVer").append("=").append(appVer).append(";");

        return builder.toString();
    }

    /**
     * Splits the WebView cookie string on "; " and each pair at its first '=', so values may
     * themselves contain '='. A name without '=' maps to an empty string, a repeated name keeps
     * its last value, and a URL with no cookies gives an empty map.
     */
    public static HashMap<String, String> getCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(url);
        HashMap<String, String> map = new HashMap<String, String>();

        if (cookies != null && !cookies.isEmpty()) {
            String[] items = cookies.split("; ");
            for (String item : items) {
                String[] parts = item.split("=", 2);
                map.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }

        return map;
    }
}
