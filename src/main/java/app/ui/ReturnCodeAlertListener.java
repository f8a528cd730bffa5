package app.ui;

import android.content.DialogInterface;

/**
 * OK of the verified phone's message: back to the member zone, which loads the new tier.
 */
final class ReturnCodeAlertListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationFragment fragment;

    ReturnCodeAlertListener(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.activity.finish();
    }
}
