package app.ui;

import android.content.DialogInterface;

/**
 * Confirm of HomeActivity's leave question: leaves the login.
 */
final class ConfirmListener implements DialogInterface.OnClickListener {
    private final HomeActivity activity;

    ConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
