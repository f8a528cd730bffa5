/*
 * Dialog button handler that dismisses the dialog on any button press, whatever the button
 * position.
 */
package app.ui;

import android.content.DialogInterface;

final class DismissClickListener6 implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    DismissClickListener6(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dlg, int position) {
        dlg.dismiss();
    }
}
