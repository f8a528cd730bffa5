/*
 * Dialog click handler that dismisses the dialog whichever button was pressed and does nothing
 * else.
 */
package app.ui;

import android.content.DialogInterface;

final class DetailDismissClickListener implements DialogInterface.OnClickListener {
    private DetailActionHandler owner;

    DetailDismissClickListener(DetailActionHandler detailActionHandler) {
        this.owner = detailActionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
