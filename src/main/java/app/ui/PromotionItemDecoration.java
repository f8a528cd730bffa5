package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Spaces the promotion page's grid cells, which start after the first offset rows. */
final class PromotionItemDecoration extends RecyclerView.ItemDecoration {
    int offset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) >= offset) {
            int space = Math.round(4 * view.getResources().getDisplayMetrics().density);
            outRect.set(space, space, space, space);
        }
    }
}
