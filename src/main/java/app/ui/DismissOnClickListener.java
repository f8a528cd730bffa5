/*
 * Dialog click handler that closes the dialog and does nothing else. The which argument is
 * ignored, so every button behaves the same.
 */
package app.ui;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    private DetailActionHandler host;

    DismissOnClickListener(DetailActionHandler detailActionHandler) {
        this.host = detailActionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
