/*
 * Dialog button handler that closes the dialog it belongs to, whatever button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    private DetailActionHandler owner;

    CloseDialogClickListener(DetailActionHandler detailActionHandler) {
        this.owner = detailActionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
