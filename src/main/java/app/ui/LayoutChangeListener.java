package app.ui;

import android.view.View;

/**
 * Lays the product page's list out again when the description's web view changes size.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final ProductPlusViewHolder holder;

    LayoutChangeListener(ProductPlusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop && holder.recyclerView != null) {
            holder.recyclerView.requestLayout();
        }
    }
}
