package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the product page's list: binds its entry's data and knows the list it is in.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    public ProductRecyclerView recyclerView;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public BaseViewHolder(View itemView) {
        this(itemView.getContext(), itemView);
    }

    public void bind(Object data, int position) {
    }

    /** Binds the data of a row that needs no position. */
    public void bind(Object data) {
    }

    public void attachRecyclerView(ProductRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The holder that the adapter hands to the list; data is the adapter's shared pager state. */
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType, Object data) {
        return this;
    }
}
