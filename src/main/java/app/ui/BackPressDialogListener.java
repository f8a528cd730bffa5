/*
 * Dialog click handler that sends a back press to the activity hosting the given coupon presenter,
 * whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class BackPressDialogListener implements DialogInterface.OnClickListener {
    private CouponPresenter fragment;

    BackPressDialogListener(CouponPresenter theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().onBackPressed();
    }
}
