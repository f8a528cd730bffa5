/*
 * Sizes cells in the fragment's two-span grid. Sale-page items take one span, so two sit side by
 * side, and every other item takes both spans as a full-width row.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

final class PromotionSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    private ReachQtyPromotionFragment fragment;

    PromotionSpanSizeLookup2(ReachQtyPromotionFragment reachQtyPromotionFragment) {
        this.fragment = reachQtyPromotionFragment;
    }

    @Override
    public final int getSpanSize(int i) {
        // Reads the fragment's displayItems directly, so i must be a valid index in that list.
        return this.fragment.displayItems.get(i) instanceof SalePageShortItem ? 1 : 2;
    }
}
