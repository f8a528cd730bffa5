/*
 * Spaces the cells of a two-column grid. The first row gets the top spacing passed in. Even
 * positions take the left side margin and odd positions the right one, and every cell gets the
 * same bottom spacing.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RankingItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpacing = 0;

    public RankingItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int sideMargin = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.latest_sale_ranking_side_padding);
        int sideMargin2 = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.latest_sale_ranking_side_padding_2);
        int separatorSize = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.latest_sale_ranking_floats);
        // Reads the same dimension as separatorSize, so the gap between the columns equals the
        // bottom spacing, with each column giving half of it.
        int wideSpacing = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.latest_sale_ranking_floats);

        int position = parent.getChildPosition(view);
        int spacing = topSpacing;
        // In two columns, positions 0 and 1 make up the first row, so only they get the top
        // spacing.
        if ((position == 0) || (position == 1)) {
            outRect.top = spacing;
        }

        // For example, position 4 is in the left column: left is sideMargin and right is half the
        // gap. Position 5 gets half the gap on the left and sideMargin2 on the right. Integer
        // halving drops a pixel for odd sizes: a gap of 9 gives 4 + 4.
        if (position % 2 == 0) {
            outRect.left = sideMargin;
            outRect.right = wideSpacing / 2;
            outRect.bottom = separatorSize;
        } else {
            outRect.left = wideSpacing / 2;
            outRect.right = sideMargin2;
            outRect.bottom = separatorSize;
        }
    }
}
