package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A diagnostic message dialog.
 */
final class DebugDialog {
    private DebugDialog() {
    }

    static void show(Activity activity, String message, String title, boolean cancelable,
                     DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener).show();
    }
}
