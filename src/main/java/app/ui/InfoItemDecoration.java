package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap above the section at targetPosition (the first product).
 */
final class InfoItemDecoration extends RecyclerView.ItemDecoration {
    int targetPosition = -1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == targetPosition) {
            outRect.top = view.getResources().getDimensionPixelSize(R.dimen.info_products_gap);
        }
    }
}
