/*
 * Reports a tap on a sale page row to the holder's listener with the sale page bound at that time.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

final class SalePageClickListener2 implements View.OnClickListener {

    private SalePageViewHolder holder;
    private SalePageShort salePage;

    SalePageClickListener2(SalePageViewHolder holder, SalePageShort salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override
    public final void onClick(View v) {

        // The listener is called without a null check, so the holder must have been built with a
        // non-null listener.
        holder.listener.onSalePageClick(salePage);
    }
}
