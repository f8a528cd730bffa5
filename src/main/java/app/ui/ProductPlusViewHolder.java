/*
 * Recycler row that renders an HTML string in a WebView and opens it full screen on a single tap.
 * Content loads at most once per holder, either from createViewHolder's PagerState title or from
 * the first non-null bind, and contentLoaded blocks any later load. Touches go through
 * WebViewTouchListener to the GestureDetector, whose TapGestureListener reads htmlContent and
 * starts ProductPlusWebViewActivity. ProductWebViewClient keeps links from navigating and lays the
 * recycler view out again when a page finishes. attachRecyclerView then swaps the do-nothing focus
 * listener for one that stops scrolling.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

public final class ProductPlusViewHolder extends BaseViewHolder {

    boolean isProductPlus;

    private ProductWebView webView;
    private boolean contentLoaded;
    String htmlContent;
    GestureDetector gestureDetector;

    private ImageView imageView;

    Context context;

    public ProductPlusViewHolder(Context context, final View rootView, boolean isProductPlus) {
        super(context, rootView);
        this.isProductPlus = isProductPlus;
        this.context = context;
        gestureDetector = new GestureDetector(context, new TapGestureListener(isProductPlus));
        webView = (ProductWebView) rootView.findViewById(R.id.product_plus_web_view);
        imageView = (ImageView) rootView.findViewById(R.id.product_plus_detail_image);
        imageView.setOnClickListener(new ActionClickListener(this));
        webView.setOnTouchListener(new WebViewTouchListener(this));
        // JavaScript and automatic image loading let the HTML render as written; zoom support is
        // off, and on-screen zoom controls stay hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // Cached copies are used whenever present, even if expired, and the network is used only
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new ProductWebChromeClient(this));
        // This placeholder focus listener is replaced once attachRecyclerView runs.
        webView.setOnFocusChangeListener(new FocusChangeListener(this));
        webView.setWebViewClient(new ProductWebViewClient(this));

        // Overview mode with a wide viewport scales the page to fit the view's width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.addOnLayoutChangeListener(new LayoutChangeListener(this));
        ViewUtils.setupWebView(webView);
    }

    @Override
    public void bind(Object data, int position) {
        super.bind(data, position);
        // Once content is loaded, rebinding with other data leaves the web view unchanged.
        if (contentLoaded) {
            return;
        }
        if (data == null) {
            return;
        }

        // Any non-null object is accepted and turned into HTML text with String.valueOf.
        htmlContent = String.valueOf(data);
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        contentLoaded = true;
    }

    @Override
    public void attachRecyclerView(ProductRecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
        webView.setRecyclerView(recyclerView);
        // Replaces the earlier focus listener, so focusing the web view halts the recycler's
        // scroll.
        webView.setOnFocusChangeListener(new FocusScrollListener(this));
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType, Object data) {
        // data must be a SalePageAdapter.PagerState. A non-null title is loaded as HTML here and
        // marks the holder as loaded, so the next bind skips loading.
        if (((SalePageAdapter.PagerState) data).title != null) {
            htmlContent = ((SalePageAdapter.PagerState) data).title;
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            contentLoaded = true;
        }
        return super.createViewHolder(parent, viewType, data);
    }

    final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        private boolean isNative;

        public TapGestureListener(boolean isNative) {
            this.isNative = isNative;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A blank page opens nothing and returns false, leaving the tap unconsumed.
            if (StringUtils.isBlank(htmlContent)) {
                return false;
            }

            // Both branches put htmlContent under the same extras key and start
            // ProductPlusWebViewActivity from the holder's context.
            if (isProductPlus) {
                Intent intent = new Intent(context, ProductPlusWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("com.torlanix.product.productplus.webviewContent", htmlContent);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ProductPlusWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("com.torlanix.product.productplus.webviewContent", htmlContent);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            // Returning true marks the tap as handled.
            return true;
        }
    }


}
