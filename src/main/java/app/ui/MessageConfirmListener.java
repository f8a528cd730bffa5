package app.ui;

import android.content.DialogInterface;

/**
 * OK of HomeActivity's or the cart's message dialog: closes it.
 */
final class MessageConfirmListener implements DialogInterface.OnClickListener {
    private final Object activity;

    MessageConfirmListener(Object activity) {
        this.activity = activity;
    }

    MessageConfirmListener(ShoppingCartFragment fragment) {
        this.activity = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
