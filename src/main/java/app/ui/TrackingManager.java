/*
 * Holds an AppsFlyer key, loaded from RemoteConfig, together with a masked form of it, and logs
 * URLs containing the key with the key masked. Instances bundle a URI, a fallback URI and a list
 * of TrackingLink values.
 */
package app.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class TrackingManager {

    public static String appsFlyerKey;
    public static String maskedKey;

    /**
     * A null key is stored first and then throws at length(). Example: a ten-character key keeps
     * indices 0, 1 and 6 to 9, giving two characters, four asterisks and four characters; keys of
     * six characters or fewer stay whole.
     */
    public static void setKey(String trueKey) {
        appsFlyerKey = trueKey;
        int len = trueKey.length();
        StringBuilder sb = new StringBuilder();

        // Keep the first two and last four characters, mask the rest.
        for(int i = 0; i < len; i++) {
            if(i == 0 || i == 1 || i > len - 5) {
                sb.append(trueKey.charAt(i));
            } else {
                sb.append("*");
            }
        }

        maskedKey = sb.toString();
    }

    /**
     * A call that finds no key only loads it and logs nothing. Later calls log a URL only if it
     * contains the key, with the key replaced by maskedKey.
     */
    public static void trackEvent(String url) {
        if (appsFlyerKey == null) {
            setKey((String) RemoteConfig.getInstance().configValues.get("AppsFlyerKey"));
        } else if (appsFlyerKey != null && url.contains(appsFlyerKey)) {
            AppLog.logDebug(url.replace(appsFlyerKey, maskedKey));
        }
    }

    public static class TrackingLink {
        private String name;
        private String value;
        private Uri url;
        private String label;

        public TrackingLink(String name, String value, Uri url, String label) {
            this.name = name;
            this.value = value;
            this.url = url;
            this.label = label;
        }

        public TrackingLink() {
        }
    }

    private List<TrackingLink> links;
    private Uri uri;
    private Uri fallbackUri;

    public TrackingManager(Uri uri, ArrayList<TrackingLink> links, Uri uriFallback) {
        this.uri = uri;
        this.links = links;
        this.fallbackUri = uriFallback;
    }

    public TrackingManager() {

    }
}
