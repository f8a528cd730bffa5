/*
 * Long-press handler that opens the owning presenter's action menu, then records the press, and
 * returns true so the event counts as consumed.
 */
package app.ui;

import android.view.View;

final class ActionLongClickListener implements View.OnLongClickListener {

    private CouponPresenter owner;

    ActionLongClickListener(CouponPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        CouponPresenter.showActionMenu(owner);
        CouponPresenter.trackLongPress(owner);
        return true;
    }
}
