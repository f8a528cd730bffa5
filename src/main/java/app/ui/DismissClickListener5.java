/*
 * Dialog button handler whose only effect is dismissing the dialog it was clicked in.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissClickListener5 implements DialogInterface.OnClickListener {

    private DialogPresenter dialogOwner;

    DismissClickListener5(DialogPresenter dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
