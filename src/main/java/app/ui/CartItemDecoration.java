/*
 * Gives each row of the cart list a top gap: none for adapter position 0, and otherwise the count
 * of the CartSection at that position in the fragment's items list.
 */
package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class CartItemDecoration extends RecyclerView.ItemDecoration
{
    private ShoppingCartFragment fragment;

    CartItemDecoration(ShoppingCartFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // the first item gets no top offset, the others use their section's offset
        int position = parent.getChildAdapterPosition(view);

        // A view that is not bound to an adapter position reports RecyclerView.NO_POSITION (-1),
        // so it keeps the zero offsets it was given.
        if (position >= 0) {
            outRect.set(0, (position == 0 ? 0 : fragment.items.get(parent.getChildAdapterPosition(view)).getCount()), 0, 0);
        }
    }
}
