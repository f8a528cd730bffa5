/*
 * Dialog button listener that finishes the owner's activity, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    private FinishDialogOwner owner;

    DialogCancelListener(FinishDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
