/*
 * Passes PaymentTypeItemView events on to the PayTypeListView's OnPayTypeClickListener, reading it
 * when the event arrives, so a listener set after setupData still receives them. Selection passes
 * only the position, and info clicks pass only the item.
 */
package app.ui;

final class PayTypeEventForwarder implements PaymentTypeItemView.OnPaymentOptionListener
{

    private PayTypeListView ptlv;
    
    PayTypeEventForwarder(PayTypeListView ptlv)
    {
        this.ptlv = ptlv;
    }
    
    @Override
    public void onPaymentSelected(int position, PayTypeItem item)
    {
        if (this.ptlv.checkoutItemClickListener != null)
        {
            this.ptlv.checkoutItemClickListener.onPayTypeSelected(position);
        }
    }
    
    @Override
    public void onPaymentInfoClicked(int position, PayTypeItem item)
    {
        ptlv.checkoutItemClickListener.onPayTypeInfoClicked(item);
    }

}
