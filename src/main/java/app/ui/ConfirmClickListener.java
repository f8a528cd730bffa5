/*
 * Handles the dialog's positive button. It dismisses the dialog first, then passes the presenter's
 * action to the handler obtained through DialogPresenter.getHandler.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener{

    private DialogPresenter dialogOwner;

    ConfirmClickListener(DialogPresenter dialogOwner){
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DialogPresenter.getHandler(dialogOwner).onConfirm(dialogOwner.action);
    }
}
