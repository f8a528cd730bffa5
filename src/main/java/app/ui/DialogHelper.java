package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Short message dialogs.
 */
public final class DialogHelper {

    public static void showMessage(Context context, String title, String message, boolean cancelable,
                                   DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener).show();
    }
}
