/*
 * Sets each RecyclerView item's margins from its adapter position and from the public fields
 * spanCount, spacing, topSpacing and includeEdge, which callers set before layout. With a
 * spanCount of 1, items alternate between even and odd positions. A spanCount of 0 or 2 takes side
 * margins from dimension resources, and any other count uses spacing on both sides.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge = false;
    public int topSpacing = 0;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (spanCount == 1) {
            if (this.includeEdge) {
                // Position 0 is laid out as a header with only topSpacing. This return, like the
                // other returns in this branch, skips the shared bottom margin at the end.
                if (recyclerView.getChildPosition(view) == 0) {
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = this.topSpacing;
                    return;
                } else if (recyclerView.getChildPosition(view) == 1 || recyclerView.getChildPosition(view) == 2) {
                    // Positions 1 and 2 are the first row under the header and get a top margin of
                    // spacing. Odd positions get full spacing on the left and half on the right,
                    // even ones the reverse: with spacing 16, position 1 gets 16 and 8 and
                    // position 2 gets 8 and 16.
                    if (recyclerView.getChildPosition(view) % 2 == 0) {
                        rect.left = this.spacing / 2;
                        rect.right = this.spacing;
                        rect.bottom = this.spacing;
                        rect.top = this.spacing;
                        return;
                    }
                    rect.left = this.spacing;
                    rect.right = this.spacing / 2;
                    rect.bottom = this.spacing;
                    rect.top = this.spacing;
                    return;
                } else if (recyclerView.getChildPosition(view) % 2 == 0) {
                    rect.left = this.spacing / 2;
                    rect.right = this.spacing;
                    rect.bottom = this.spacing;
                    rect.top = 0;
                    return;
                } else {
                    rect.left = this.spacing;
                    rect.right = this.spacing / 2;
                    rect.bottom = this.spacing;
                    rect.top = 0;
                    return;
                }
            }
            // Without includeEdge, positions 0 and 1 form the first row, so topSpacing 10 and
            // spacing 16 give each of them a top margin of 26.
            if (recyclerView.getChildPosition(view) == 0 || recyclerView.getChildPosition(view) == 1) {
                rect.top = this.topSpacing + this.spacing;
            }
            if (recyclerView.getChildPosition(view) % 2 == 0) {
                rect.left = this.spacing;
                rect.right = this.spacing / 2;
            } else {
                rect.left = this.spacing / 2;
                rect.right = this.spacing;
            }
        } else {
            if (recyclerView.getChildPosition(view) == 0) {
                if (this.includeEdge) {
                    rect.top = this.topSpacing;
                } else {
                    rect.top = this.topSpacing + this.spacing;
                }
            }
            // A first item with includeEdge set gets no side margins here; every other item takes
            // them from dimension resources.
            if (this.spanCount == 0 || this.spanCount == 2) {
                if (recyclerView.getChildPosition(view) != 0 || !this.includeEdge) {
                    rect.left = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362040);
                    rect.right = TorlaNixApplication.getAppResources().getDimensionPixelSize(2131362041);
                } else {
                    rect.left = 0;
                    rect.right = 0;
                }
            } else {
                rect.left = this.spacing;
                rect.right = this.spacing;
            }
        }
        rect.bottom = this.spacing;
    }
}
