/*
 * Dialog button handler that only dismisses the dialog it is called with, whatever button index
 * arrives.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    private AppDialog dialog;

    DialogDismissListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
