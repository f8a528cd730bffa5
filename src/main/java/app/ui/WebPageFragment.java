package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page of the shop in the content host; the URL comes in the extra com.torlanix.extra.url.
 */
public class WebPageFragment extends android.support.v4.app.Fragment {
    protected WebView webView;
    protected boolean webViewCreated;

    /** Opens the page at the path of the shop's web domain. */
    static void open(FragmentActivity activity, String path) {
        WebNavigator.openUrl(activity, "https://" + GsonHolder.getPrimaryDomain() + path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(createClient());
        webViewCreated = true;
        if (getArguments() != null && getArguments().getString("com.torlanix.extra.url") != null) {
            webView.loadUrl(getArguments().getString("com.torlanix.extra.url"));
        }
        return webView;
    }

    protected BaseWebViewClient createClient() {
        return new BaseWebViewClient();
    }

    /** Keeps the shop's links inside the page. */
    protected class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
