/*
 * Dialog button handler that reads the integer stored under "bundle.id" in the fragment's
 * arguments and passes it, with the fragment, to BaseFragment3.removeItem.
 */
package app.ui;

import android.content.DialogInterface;

final class DeleteItemDialogListener implements DialogInterface.OnClickListener
{
    private BaseFragment3 fragment;

    DeleteItemDialogListener(BaseFragment3 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        int id = fragment.getArguments().getInt("bundle.id");
        BaseFragment3.removeItem(fragment, id);
    }
}
