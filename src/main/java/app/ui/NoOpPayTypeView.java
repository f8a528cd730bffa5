/*
 * Row used for pay types that PayTypeListView does not map to a PaymentTypeItemView; setupData
 * ignores its arguments, so the row shows no data.
 */
package app.ui;

import android.content.Context;

final class NoOpPayTypeView extends CheckoutOptionView
{

    private PayTypeListView parentView;

    NoOpPayTypeView(PayTypeListView ptlv, Context context)
    {
        super(context);
        this.parentView = ptlv;
    }

    @Override
    public final void setupData(int position, PayTypeItem data) {}
}
