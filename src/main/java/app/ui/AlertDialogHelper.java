package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds and shows the app's message dialogs.
 */
public final class AlertDialogHelper {

    /** A dialog's title, message and buttons; a button without text is left out. */
    public static final class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnCancelListener cancelListener;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            if (positiveText != null && !positiveText.isEmpty()) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null && !negativeText.isEmpty()) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            builder.setOnCancelListener(cancelListener).setCancelable(cancelable);
            return builder.show();
        }
    }
}
