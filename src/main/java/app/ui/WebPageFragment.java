package app.ui;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * A web page of the shop, at the URL of the extra com.torlanix.extra.url.
 */
public class WebPageFragment extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("com.torlanix.extra.url"));
    }
}
