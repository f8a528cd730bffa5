package app.ui;

import android.webkit.WebView;

/**
 * Sets up the web views that show the shop's HTML.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setupWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
