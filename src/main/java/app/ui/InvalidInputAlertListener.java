package app.ui;

import android.content.DialogInterface;

/**
 * OK of the invalid phone's message: the phone field shakes.
 */
final class InvalidInputAlertListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationFragment fragment;
    private final InvalidInputAction action;

    InvalidInputAlertListener(PhoneVerificationFragment fragment, InvalidInputAction action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.phoneInput.shakeWithListener(action);
    }
}
