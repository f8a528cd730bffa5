/*
 * Forwards a click to the CartItemView's itemListener as onItemSelected for the item bound at
 * construction; itemListener must be set first.
 */
package app.ui;

import android.view.View;

final class ItemSecondaryClickListener implements View.OnClickListener {
    private CartItemView adapter;

    private SalePageData item;

    ItemSecondaryClickListener(CartItemView adapter, SalePageData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.itemListener.onItemSelected(item);
    }
}
