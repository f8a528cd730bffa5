/*
 * Holder for a row that keeps its inflated view unchanged, because binding data here does nothing.
 */
package app.ui;

import android.view.View;

final class PlaceholderViewHolder2 extends ItemViewHolder {

    private MultiTypeAdapter owner;

    PlaceholderViewHolder2(MultiTypeAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }

    @Override
    public void bind(Object data, int position) {

    }
}
