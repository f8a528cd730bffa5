/*
 * Gives RecyclerView items spacing by view type and paints a white full-width band behind children
 * of certain view types. getItemOffsets sets 4dp left and right plus a top gap chosen by type, and
 * onDraw fills the bands before the children are drawn over them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public final class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();

    public ColorDividerDecoration() {
        this.dividerPaint.setColor(Color.parseColor("#ffffff"));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each dp value is converted to pixels with the app's display metrics and then rounded; at
        // density 2.0, 4dp gives 8px and 26dp gives 52px.
        int leftSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        int rightSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        // View types not listed below keep a top gap of 0, and the bottom gap is always 0.
        int topSpacing = 0;

        switch (parent.getChildViewHolder(view).getItemViewType()) {

            case 1002:
            case 1003:
            case 1004:
                topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
                break;
            case 1001:
                topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
                break;
            case 1012:
                topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
                break;
            case 1013:
                topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
                break;
            case 1009:
            case 1010:
            case 1011:
                topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
                break;
        }

        // The first adapter position always gets the 26dp gap, overriding whatever its view type
        // chose.
        if (parent.getChildAdapterPosition(view) == 0) {
            topSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26.0f, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        }

        outRect.set(leftSpacing, topSpacing, rightSpacing, 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The band spans the parent's full width, ignoring the 4dp side offsets, and runs from the
        // child's top edge to its bottom edge.
        final int left = 0;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            switch (parent.getChildViewHolder(child).getItemViewType()) {
                case 1005:
                case 1006:
                case 1007:
                case 1008:
                case 1013:
                    // A band is drawn only when the child's translationY rounds to 0, so a child
                    // shifted by 0.4px still gets one but a child shifted by 0.6px does not.
                    boolean isRectZeroTranslated = Math.round(ViewCompat.getTranslationY(child)) == 0;
                    if (isRectZeroTranslated) {
                        c.drawRect(left, child.getTop(), right, child.getBottom(), dividerPaint);
                    }
                    break;

            }
        }
    }
}
