/*
 * Grid span lookup: rows whose adapter view type is 4 take one span, and every other row takes
 * two.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private SalePageDetailFragment owner;

    ProductSpanSizeLookup(SalePageDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        return owner.adapter.getItemViewType(position)
                == 4 ? 1 : 2;
    }
}
