/*
 * Sets item offsets for a RecyclerView: the item at layout position 0 gets a 16dp top gap, every
 * other item gets 8dp, and all items get 0dp on the left and 16dp on the right, with the bottom
 * left unchanged.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The dp values are converted per instance with the app's display metrics; at density 3.0 they
     * give 48, 24, 0 and 48 pixels.
     */
    private int firstTopSpacing =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
    private int topSpacing =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
    private int leftSpacing =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
    private int rightSpacing =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));

    public SpacingItemDecoration(int firstTopSpacing, int topSpacing, int leftSpacing, int rightSpacing) {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if (position == 0) {
            outRect.top = this.firstTopSpacing;
        } else {
            outRect.top = this.topSpacing;
        }
        outRect.left = this.leftSpacing;
        outRect.right = this.rightSpacing;
    }

}
