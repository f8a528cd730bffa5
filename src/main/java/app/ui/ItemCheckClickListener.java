/*
 * Click handler that reports a payment row's selection to the owning PaymentTypeItemView's
 * listener, with that view's current position and the bound PayTypeItem; it does nothing when no
 * listener is set.
 */
package app.ui;

import android.view.View;

final class ItemCheckClickListener implements View.OnClickListener
{

    private PaymentTypeItemView itemView;
    private PayTypeItem item;

    ItemCheckClickListener(PaymentTypeItemView ptiv, PayTypeItem item)
    {
        this.itemView = ptiv;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        if (itemView.listener != null)
        {
            itemView.listener.onPaymentSelected(itemView.position, item);
        }
    }
}
