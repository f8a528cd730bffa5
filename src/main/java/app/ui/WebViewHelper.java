package app.ui;

import android.view.View;
import android.webkit.WebView;

/**
 * An HTML body; its links go to the adapter's callback.
 */
final class WebViewHelper extends SectionViewHolder {
    private final WebView webView;
    SectionAdapter2.AdapterCallback urlHandler;

    WebViewHelper(View view, SectionAdapter2.AdapterCallback urlHandler) {
        super(view);
        this.urlHandler = urlHandler;
        webView = view.findViewById(R.id.cvl_webview_web);
        webView.setWebViewClient(new WebViewHelperClient(this));
    }

    @Override
    public void bind(CountProvider item, int position) {
        webView.loadDataWithBaseURL(null, ((InfoSectionItem) item).text, "text/html", "utf-8", null);
    }
}
