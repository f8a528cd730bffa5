package app.ui;

import android.content.DialogInterface;

/**
 * A message dialog's button that only closes it.
 */
final class ClickDismissListener implements DialogInterface.OnClickListener {
    private final Object owner;

    ClickDismissListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
