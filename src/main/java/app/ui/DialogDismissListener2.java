/*
 * Dialog button listener whose click only dismisses the dialog, whatever button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {

    private ThirdPartyLoginCallback dialogOwner;
    DialogDismissListener2(ThirdPartyLoginCallback dialogOwner) { this.dialogOwner = dialogOwner; }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
