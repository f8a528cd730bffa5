/*
 * Adds side and bottom insets to sale-page cells in a two-column grid. The outer edges get
 * outerSpacing and the gap between the two columns gets innerSpacing. Other holders get no
 * offsets. The caller sets the three spacing fields in pixels before adding the decoration.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    int bottomSpacing;
    private int defaultSpacing = 0;
    int innerSpacing;
    int outerSpacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getChildViewHolder(view) instanceof SalePageViewHolder) {
            // Even positions are placed in the left column: position 4 gets outerSpacing on the
            // left and innerSpacing on the right. Parity counts every earlier row, full-width ones
            // included.
            if (recyclerView.getChildPosition(view) % 2 == 0) {
                rect.left = this.outerSpacing;
                rect.right = this.innerSpacing;
                rect.bottom = this.bottomSpacing;
                return;
            }
            rect.left = this.innerSpacing;
            rect.right = this.outerSpacing;
            rect.bottom = this.bottomSpacing;
        }
    }
}
