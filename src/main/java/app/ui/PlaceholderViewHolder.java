/*
 * View holder that binds nothing and reacts to no click. The base holder is always given a null
 * listener, whatever is passed in.
 */
package app.ui;

import android.view.View;

public final class PlaceholderViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> implements View.OnClickListener {

    public PlaceholderViewHolder(View itemView, HomeItemListener listener) {
        super(itemView,null);
    }

    @Override
    public final void bind(HomeItem item) {

    }

    @Override
    public final void onClick(View v) {

    }
}
