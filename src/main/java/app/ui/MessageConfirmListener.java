package app.ui;

import android.content.DialogInterface;

/**
 * OK of HomeActivity's message dialog: closes it.
 */
final class MessageConfirmListener implements DialogInterface.OnClickListener {
    private final Object activity;

    MessageConfirmListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
