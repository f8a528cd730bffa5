/*
 * Keeps the product HTML view from following links and lays out the holder's recycler view again
 * once a page finishes.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProductWebViewClient extends WebViewClient {
    private ProductPlusViewHolder owner;

    ProductWebViewClient(ProductPlusViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the web view loads no new URL, so tapped links do nothing.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A new layout pass lets the row be measured again now that the content has rendered.
        owner.recyclerView.requestLayout();
    }
}
