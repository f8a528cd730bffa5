/*
 * Dismisses the clicked dialog on any button press; the stored owner plays no part in the click.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    private DismissOwner owner;

    DismissDialogListener2(DismissOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
