package app.ui;

import android.content.DialogInterface;

/**
 * Cancel of the verification page's question.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    private final VerifyFragment fragment;

    CancelClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
