/*
 * Wraps one SalePageShort as a list Item. Its class selects view type 2 and a one-span cell, and
 * getValue hands the raw sale page to the holder's bind.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePageShort;

public final class SalePageShortItem implements Item {
    private SalePageShort salePage;

    @Override
    public final Object getValue() {
        return this.salePage;
    }

    public SalePageShortItem(SalePageShort salePage) {
        this.salePage = salePage;
    }
}
