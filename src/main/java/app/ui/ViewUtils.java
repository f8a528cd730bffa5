package app.ui;

import android.webkit.WebView;

/**
 * Common set-up of the app's views.
 */
public final class ViewUtils {

    /** Web content in the app shows the page as it is: no scroll bars, stored data allowed. */
    public static void setupWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
