/*
 * Dialog button listener that closes the dialog it belongs to, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class DismissClickListener2 implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    DismissClickListener2(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
