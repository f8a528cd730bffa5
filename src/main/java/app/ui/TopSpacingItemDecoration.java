/*
 * Adds a top offset to the first skipCount adapter positions.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int topOffset;
    private int skipCount;

    public TopSpacingItemDecoration(int topOffset, int skipCount) {
        this.topOffset = 0;

        this.topOffset = topOffset;
        this.skipCount = skipCount;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // With skipCount 2, positions 0 and 1 get the offset and later positions keep the rect
        // unchanged. A view with no adapter position reports -1, which is also below any
        // non-negative skipCount.
        if (parent.getChildAdapterPosition(view) < this.skipCount) {
            rect.top = this.topOffset;
        }
    }
}
