/*
 * Click handler that opens the context menu of whichever view was clicked.
 */
package app.ui;

import android.view.View;

final class ContextMenuClickListener implements View.OnClickListener {
    private CouponActivity activity;

    ContextMenuClickListener(CouponActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public final void onClick(View theView) {
        theView.showContextMenu();
    }
}
