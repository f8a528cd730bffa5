/*
 * Bridges the add-to-cart button's confirm callback to the row holder's listener. Confirm calls
 * onCartClick and dismiss does nothing. The stored sale page is not read by either method.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePageShort;

final class SalePageCartCallback implements ButtonStateListener {

    private SalePageViewHolder holder;
    private SalePageShort salePage;

    SalePageCartCallback(SalePageViewHolder holder, SalePageShort salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onConfirm() {

        holder.listener.onCartClick();
    }
}
