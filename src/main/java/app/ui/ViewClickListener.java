/*
 * Dismisses the target's dialog on any click of the view it is attached to.
 */
package app.ui;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private DismissTarget fragment;

    ViewClickListener(DismissTarget dismissTarget) {
        this.fragment = dismissTarget;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissDialog();
    }
}
