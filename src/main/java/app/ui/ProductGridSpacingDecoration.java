/*
 * Sets grid cell offsets so that cells alternate between a left-column and a right-column spacing
 * pattern.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * This class is going to add specific spacing on some position cell. (Grid
 * Layout)
 */
public final class ProductGridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Position counted as the first left-column cell; moving it shifts the parity of every later
     * cell.
     */
    int startPosition = 0;

    @Override
    public final void getItemOffsets(Rect outRect, View view,
        RecyclerView parent, RecyclerView.State state) {

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int hmin = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362040);
        int hmax = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362041);
        int v = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362039);
        // Half the gap on each side of the inner edge, so two neighbouring cells together make up
        // the full gap.
        int h = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362068) / 2;
        // Only holders of type ViewHolder get offsets; other holders keep outRect as passed in.
        if (holder instanceof ViewHolder) {
            // An even distance from startPosition means the left column: with startPosition 1,
            // position 3 gives 2 and takes hmin on the left, while position 4 gives 3 and takes
            // hmax on the right.
            if ((parent.getChildPosition(view) - this.startPosition) % 2 == 0) {
                outRect.left = hmin;
                outRect.right = h;
                outRect.bottom = v;
            } else {
                outRect.left = h;
                outRect.right = hmax;
                outRect.bottom = v;
            }
        }
    }
}
