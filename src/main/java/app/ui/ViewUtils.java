package app.ui;

import android.webkit.WebView;

/**
 * View setup shared by the pages.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Web views of the pages run the page's scripts and keep its storage. */
    public static void setupWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
