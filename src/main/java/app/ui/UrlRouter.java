package app.ui;

import android.content.Context;
import android.net.Uri;

/**
 * Finds where a link leads: a screen of the app, the shop's own web pages or elsewhere.
 */
public class UrlRouter {
    public static RouteHandler getRouteHandler(Context context) {
        return ((ComponentFactoryProvider) context.getApplicationContext()).getComponentFactory();
    }

    public static RouteHandler create(Context context) {
        return getRouteHandler(context);
    }

    /** Whether the url is a page of the shop's own site. */
    public static boolean isInAppUrl(String url, boolean strict) {
        String host = Uri.parse(url).getHost();
        return host != null && host.endsWith("torlanix.com");
    }
}
