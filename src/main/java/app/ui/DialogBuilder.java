package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialogs.
 */
public final class DialogBuilder {

    /** A dialog's title, message and buttons, shown by show(). */
    public static final class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, negativeListener).setCancelable(cancelable).show();
        }
    }
}
