package app.ui;

import android.content.DialogInterface;

/** The OK of a cart error that asks to try again: loads the cart anew. */
final class RetryDialogListener implements DialogInterface.OnClickListener {
    private ShoppingCartFragment fragment;

    RetryDialogListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.loadCart();
    }
}
