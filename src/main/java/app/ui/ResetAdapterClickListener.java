/*
 * Cancel handler for the referee confirmation dialog: it dismisses the dialog and binds a new
 * adapter built from the fragment's current employees list, header entry included.
 */
package app.ui;

import android.content.DialogInterface;

final class ResetAdapterClickListener implements DialogInterface.OnClickListener
{
    private RefereeEmployeeListFragment fragment;

    ResetAdapterClickListener(RefereeEmployeeListFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.fragment.adapter = new RefereeEmployeeAdapter(this.fragment.getActivity(), this.fragment.employees);
        this.fragment.setListAdapter(this.fragment.adapter);
    }
}
