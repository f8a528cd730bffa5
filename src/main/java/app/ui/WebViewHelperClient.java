/*
 * Web view client that hands every URL-loading decision to the owner's urlHandler; a true result
 * keeps the web view from loading that URL.
 */
package app.ui;

import android.annotation.TargetApi;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewHelperClient extends WebViewClient {
    private WebViewHelper owner;

    WebViewHelperClient(WebViewHelper owner) {
        this.owner = owner;
    }

    @TargetApi(11)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return owner.urlHandler.shouldOverrideUrl(view, url);
    }
}
