package app.ui;

import android.content.DialogInterface;

/**
 * OK of the verification page's message.
 */
final class AlertConfirmListener implements DialogInterface.OnClickListener {
    private final Object fragment;

    AlertConfirmListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
