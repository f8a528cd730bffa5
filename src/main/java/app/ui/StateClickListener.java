/*
 * Click handler that resets the coupon presenter and then acts on the listener's current state
 * code: 0 returns it to INITIAL, 4 shows the view and enters INPUT, and any other code changes
 * nothing more.
 */
package app.ui;

import android.view.View;

final class StateClickListener implements View.OnClickListener
{
    private ECouponListener listener;

    StateClickListener(ECouponListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v)
    {
        listener.presenter.reset();
        switch (ECouponListener.getState(listener))
        {
            case 0:
                listener.changeState(ECouponListener.State.INITIAL);
                return;
            case 4:
                listener.view.setVisibility(View.VISIBLE);
                listener.changeState(ECouponListener.State.INPUT);
                break;
            default:
                break;
        }
    }
}
