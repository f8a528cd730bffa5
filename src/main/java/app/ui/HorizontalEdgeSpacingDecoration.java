package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Gives each item a 10dp end spacing. The first item gets a 16dp start, and the last item's end
 * spacing widens to 16dp.
 */
public final class HorizontalEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter validCategoryAdapter = parent.getAdapter();
        int viewPosition = parent.getChildAdapterPosition(view);
        int lastPostion = validCategoryAdapter.getItemCount();
        int startMargin = 0;
        int endMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                TorlaNixApplication.getAppResources().getDisplayMetrics()));
        // For example, at density 2.0, 10dp is 20px and 16dp is 32px.
        if (viewPosition == 0) {
            startMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    TorlaNixApplication.getAppResources().getDisplayMetrics()));
        } else if (viewPosition == lastPostion - 1) {
            // Applies only to the item at the final adapter position.
            endMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    TorlaNixApplication.getAppResources().getDisplayMetrics()));
        }

        outRect.set(startMargin, 0, endMargin, 0);
    }
}
