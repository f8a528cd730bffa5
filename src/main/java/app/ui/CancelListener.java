package app.ui;

import android.content.DialogInterface;

/**
 * Cancel of HomeActivity's leave question: stays.
 */
final class CancelListener implements DialogInterface.OnClickListener {
    private final HomeActivity activity;

    CancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
