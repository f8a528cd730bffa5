/*
 * Chrome client for the product HTML view that takes no action when a page asks for focus.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProductWebChromeClient extends WebChromeClient {
    private ProductPlusViewHolder owner;

    ProductWebChromeClient(ProductPlusViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestFocus(WebView view) {
        // disable
    }
}
