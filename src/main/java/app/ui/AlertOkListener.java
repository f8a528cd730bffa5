package app.ui;

import android.content.DialogInterface;

/**
 * OK of the phone verification page's messages: closes the message.
 */
final class AlertOkListener implements DialogInterface.OnClickListener {
    AlertOkListener(PhoneVerificationFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
