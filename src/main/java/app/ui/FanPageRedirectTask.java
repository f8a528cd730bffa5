/*
 * Resolves where a fan page URL redirects by opening a connection that does not follow redirects
 * and reading its Location header, then posts the chosen URL as a redirect event. Requests to the
 * configured server domain or its subdomains carry the app's cookie header. The original url is
 * posted instead when the Location does not parse as a URL, when it is a market link, or when the
 * url contains both the string built by decodeString and the server domain.
 */
package app.ui;

import android.content.Context;

import com.torlanix.event.FanPageRedirectEvent;

import java.net.HttpURLConnection;
import java.net.URL;

final class FanPageRedirectTask implements Runnable {

    private static final String MARKET_PREFIX = "market://details?id=";
    private static final byte[] ENCODED_DATA = {107, 31, 38, 108, 9, -67, 17, -2, 66, -6, 14, -53, 59, 18, 4};

    private UrlValidator redirectValidator;
    private String url;

    FanPageRedirectTask(UrlValidator redirectValidator, String url) {
        this.redirectValidator = redirectValidator;
        this.url = url;
    }

    @Override
    public final void run() {
        String redirect = url;
        HttpURLConnection conn = null;
        try {
            URL obj = new URL(url);
            conn = (HttpURLConnection) obj.openConnection();
            if (isServerHost(obj.getHost())) {
                conn.setRequestProperty("Cookie", CookieHelper.buildCookieHeader((Context) TorlaNixApplication.getInstance()));
            }
            // With redirects not followed, getHeaderField reads the Location of the first response
            // instead of a followed page's.
            conn.setInstanceFollowRedirects(false);
            redirect = conn.getHeaderField("Location");
        } catch (Exception ex) {
            // A failure before the header is read leaves redirect equal to url, and the checks
            // below still run.
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // fall back to the original url for invalid or Play Store redirects
        if (!UrlValidator.isValidUrl(redirect)) {
            redirect = url;
        }
        if (redirect.toLowerCase().startsWith(MARKET_PREFIX)) {
            redirect = url;
        }

        if (url != null && url.contains(decodeString((byte) 0, (byte) 0, (short) 0).intern())
                && url.contains(ServerConfig.getDomain())) {
            redirect = url;
        }

        Analytics.getInstance().post(new FanPageRedirectEvent(redirect));
    }

    /**
     * Compares case-insensitively, and a dot must come before the suffix: for domain a.b, hosts
     * a.b and x.a.b match but xa.b does not. A null host, or a null or empty domain, gives false.
     */
    private static boolean isServerHost(String host) {
        String domain = ServerConfig.getDomain();
        if (host == null || domain == null || domain.isEmpty()) {
            return false;
        }
        host = host.toLowerCase();
        domain = domain.toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Builds 12 bytes: the first is fixed, and each later one is the previous one plus the next
     * ENCODED_DATA entry, starting at index 4, minus 6. Entries 4 through 14 supply the remaining
     * eleven bytes. The String(byte[], int) constructor with high byte 0 maps each byte to the
     * char with that low byte.
     */
    private static String decodeString(byte unusedFirst, byte unusedSecond, short unusedThird) {
        byte[] decoded = new byte[12];
        int index = 0;
        int position = 4;
        int value = 116;
        while (true) {
            decoded[index] = (byte) value;
            if (index++ == 11) {
                break;
            }
            value = value + ENCODED_DATA[position++] - 6;
        }
        return new String(decoded, 0);
    }

}
