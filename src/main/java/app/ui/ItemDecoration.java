package app.ui;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the section tabs over the top of the product page's list once its header row has
 * scrolled up under the toolbar.
 */
public final class ItemDecoration extends RecyclerView.ItemDecoration {
    final ItemDecorationBuilder builder;

    ItemDecoration(ItemDecorationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View first = parent.getChildAt(0);
        if (first == null || !builder.helper.isHeaderable(parent.getChildViewHolder(first))
                && first.getBottom() > builder.offset) {
            return;
        }
        View header = builder.sectionAdapter.getHeaderView();
        canvas.save();
        canvas.translate(0, builder.offset);
        header.draw(canvas);
        canvas.restore();
    }
}
