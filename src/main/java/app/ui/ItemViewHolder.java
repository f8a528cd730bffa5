/*
 * Base RecyclerView holder whose whole item view forwards taps through ItemClickListener3 in the
 * constructor. Subclasses render data in bind, and the package-visible listener field is the
 * receiver for the resulting selections.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    ItemSelectListener listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new ItemClickListener3(this));
    }

    public abstract void bind(T data, int position);

    interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
