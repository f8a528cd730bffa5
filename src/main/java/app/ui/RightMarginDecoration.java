package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * {@link android.support.v7.widget.RecyclerView#addItemDecoration(RecyclerView.ItemDecoration)
 * Decorates} the item views with a 12dp right margin.
 */
public final class RightMarginDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 12dp is converted to pixels on each call; e.g. at density 2.0 this gives 24px. Only the
        // right offset is set.
        int _12dp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                TorlaNixApplication.getAppResources().getDisplayMetrics())); // Convert dp to px
        outRect.set(0, 0, _12dp, 0);
    }
}
