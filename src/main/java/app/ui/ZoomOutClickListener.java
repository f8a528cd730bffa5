/*
 * On click, zooms the activity's WebView out one step and records a button-push analytics event
 * with the product plus zoom-out label.
 */
package app.ui;

import android.view.View;

final class ZoomOutClickListener implements View.OnClickListener {
    private ProductPlusWebViewActivity activity;

    ZoomOutClickListener(ProductPlusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.webView.zoomOut();
        AnalyticsTracker.trackEvent(activity.getString(R.string.category_button_push),
                activity.getString(R.string.action_button_push),
                activity.getString(R.string.label_product_plus_zoom_out));
    }
}
