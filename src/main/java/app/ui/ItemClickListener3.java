package app.ui;

import android.view.View;

final class ItemClickListener3 implements View.OnClickListener {
    private ItemViewHolder holder;

    ItemClickListener3(ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending, and
        // that value is passed on unchanged.
        this.holder.listener.onItemSelected (this.holder.getAdapterPosition());
    }
}
