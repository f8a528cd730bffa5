/*
 * Dialog button handler that ends the coupon presenter's screen through its finish call, whichever
 * button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishOnClickListener2 implements DialogInterface.OnClickListener
{
    private CouponPresenter presenter;

    FinishOnClickListener2(CouponPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        presenter.finish();
    }
}
