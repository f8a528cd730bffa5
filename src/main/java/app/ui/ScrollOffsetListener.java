/*
 * On each scroll of the list it is attached to, reads the fragment's vertical scroll offset and
 * forwards it to the fragment's callback.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

/**
 * get the whole content of promotion detail view's scroll offset
 */
final class ScrollOffsetListener extends RecyclerView.OnScrollListener {

    private PromotionDetailMapper owner;

    ScrollOffsetListener(PromotionDetailMapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The offset is read from the fragment's own recyclerView, not from the recyclerView
        // argument, and the int is widened to float.
        float offset = owner.fragment.recyclerView.computeVerticalScrollOffset();
        owner.fragment.callback.onScrollOffset(offset);
    }
}
