/*
 * Shows HTML passed in the intent extra com.torlanix.product.productplus.webviewContent inside a
 * zoomable GestureWebView, with tinted zoom-in and zoom-out buttons and a styled toolbar. onCreate
 * configures the WebView fully before loading the content, then hands it a handler bound to the
 * container layout. Resume and pause are forwarded to the WebView, onDestroy tears it down, and
 * onStart records a screen view.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ProductPlusWebViewActivity extends SubscriptionBaseActivity {
    /**
     * Package-visible because the zoom button listeners call zoomIn and zoomOut on it; null after
     * onDestroy.
     */
    GestureWebView webView;

    private HandlerContainer.UiHandler handler = new HandlerContainer.UiHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_plus_web_view_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        // If the layout has no toolbar, all action bar setup and styling is skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            String title = getString(R.string.webview_title);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ActionBarHelper.setActionBarTitle(title, this);
            setupToolbar(toolbar);

            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            toolbar.setBackgroundColor(-14635030);
            toolbar.setTitleTextColor(-14635030);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_actionbar_back);
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            toolbar.setNavigationIcon(
                    DrawableHelper.tintDrawable(
                            drawable,
                            -1,
                            -1));
        }

        // Throws NullPointerException if the intent carries no extras bundle.
        String htmlString = getIntent().getExtras().
                getString("com.torlanix.product.productplus.webviewContent");
        LinearLayout contentView = (LinearLayout) findViewById(R.id.product_plus_web_view_container);
        // Assigned before the handler is passed to the WebView further down.
        handler.layout = contentView;

        ImageButton zoomInButton = (ImageButton) findViewById(R.id.zoomin_button);
        TorlaNixApplication.getAppResources();
        DrawableHelper.setImageButtonTint(zoomInButton, R.id.zoomin_button,
                -14635030);
        zoomInButton.setOnClickListener(new ZoomInClickListener(this));

        ImageButton zoomOutButton = (ImageButton) findViewById(R.id.zoomout_button);
        TorlaNixApplication.getAppResources();
        DrawableHelper.setImageButtonTint(zoomOutButton, R.id.zoomout_button,
                -14635030);
        zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));

        webView = (GestureWebView) findViewById(R.id.product_plus_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Built-in zoom with the display controls hidden gives pinch zoom without on-screen
        // controls; the two buttons drive zooming as well.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setOnFocusChangeListener(
                new NoOpFocusChangeListener(this));

        webView.setWebViewClient(
                new NoUrlOverrideWebViewClient(this));

        webView.getSettings().setUseWideViewPort(true);
        // With no base URL the content loads under about:blank, so relative links in the HTML have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, htmlString,
                "text/html",
                "UTF-8",
                null);
        webView.setMyHandler(handler);
        ViewUtils.setupWebView(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's processing, which onPause paused.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check and reset keep a second teardown from touching a destroyed WebView.
        if (webView != null) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every start, including a return from the background.
        AnalyticsTracker.setScreenName2(this.getString(R.string.action_product_plus));
        AnalyticsTracker.trackScreenView();
    }
}
