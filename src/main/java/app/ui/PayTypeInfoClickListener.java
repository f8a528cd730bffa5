/*
 * Click handler for a payment row's info control that passes the row's current position and its
 * PayTypeItem to the owning view's listener.
 */
package app.ui;

import android.view.View;

final class PayTypeInfoClickListener implements View.OnClickListener
{

    private PaymentTypeItemView itemView;
    private PayTypeItem item;

    PayTypeInfoClickListener(PaymentTypeItemView ptiv, PayTypeItem item)
    {
        this.itemView = ptiv;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        itemView.listener.onPaymentInfoClicked(itemView.position, item);
    }
}
