/*
 * Dialog button handler that finishes the activity hosting the referee employee-list fragment; the
 * load-failure dialog uses it as its only button and cannot be cancelled.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    private RefereeEmployeeListFragment fragment;

    FinishActivityClickListener(RefereeEmployeeListFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        this.fragment.getActivity().finish();
    }
}
