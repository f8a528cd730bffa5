/*
 * Focus listener that ignores every focus change. ProductPlusWebViewActivity installs it on its
 * WebView, and it holds a reference to that activity.
 */
package app.ui;

import android.view.View;

final class NoOpFocusChangeListener implements View.OnFocusChangeListener {
    private ProductPlusWebViewActivity activity;

    NoOpFocusChangeListener(ProductPlusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Intentionally empty.
    }
}
