/*
 * WebView client for ProductPlusWebViewActivity that reports each URL loading request as handled
 * and starts none of them. The WebView therefore stays on the HTML it was given.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NoUrlOverrideWebViewClient extends WebViewClient {
    private ProductPlusWebViewActivity activity;

    NoUrlOverrideWebViewClient(ProductPlusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Blocks all navigation from the loaded content.
        return true;
    }
}
