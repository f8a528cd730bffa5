package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a message dialog; and tells whether the shop's own web login stands for the app's login
 * extras: only when the shop has no cookie domain of its own.
 */
public final class DialogHelper {
    private final String domain;

    public DialogHelper(String domain) {
        this.domain = domain;
    }

    public boolean isAvailable() {
        return domain == null || domain.isEmpty();
    }

    public static void showMessage(Context context, String title, String message, boolean cancelable,
                                   DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener).show();
    }
}
