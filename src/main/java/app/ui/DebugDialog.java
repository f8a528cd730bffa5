package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A diagnostic message dialog.
 */
final class DebugDialog {
    private DebugDialog() {
    }

    static void show(Activity activity, String message, String title, boolean cancelable,
                     DialogInterface.OnClickListener listener) {
        DialogHelper.showMessage(activity, title, message, cancelable, listener);
    }
}
