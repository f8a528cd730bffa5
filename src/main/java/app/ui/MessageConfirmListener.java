package app.ui;

import android.content.DialogInterface;

/**
 * OK of HomeActivity's or the cart's message dialog: closes it.
 */
final class MessageConfirmListener implements DialogInterface.OnClickListener {
    MessageConfirmListener(Object activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
