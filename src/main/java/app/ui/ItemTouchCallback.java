package app.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/** A cart row swiped aside asks its listener what to do with the item. */
final class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    private CartAdapter adapter;

    ItemTouchCallback(CartAdapter adapter) {
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.eventListener.onItemTypeClick(viewHolder);
    }
}
