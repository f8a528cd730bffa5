package app.ui;

import android.content.DialogInterface;

/**
 * OK of the verification page's error, after which the phone field looks normal again.
 */
final class ErrorConfirmListener implements DialogInterface.OnClickListener {
    private final VerifyFragment fragment;

    ErrorConfirmListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.numberInput.updateMask();
    }
}
