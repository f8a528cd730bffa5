package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import android.app.Activity;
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

    /** A dialog with a message and up to two buttons; a null text leaves its button out. */
    public static void showDialog(Context context, String title, String message, String positiveText,
                                  DialogInterface.OnClickListener positive, String negativeText,
                                  DialogInterface.OnClickListener negative, DialogInterface.OnCancelListener cancel) {
        DialogHelper3.show(context, title, message, positiveText, positive, negativeText, negative, cancel);
    }

    /** An error dialog: a title, a message and one button. */
    public static final class ErrorDialogBuilder {
        final Activity activity;
        String title;
        String message;
        DialogInterface.OnClickListener listener;

        public ErrorDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            showMessage(activity, title, message, false, listener);
        }
    }

    /** A time as "yyyy/MM/dd HH:mm" in the time zone of its offset, e.g. "+0800". */
    public static String formatDateTimeText(long time, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT" + timezone));
        return format.format(new Date(time));
    }
}
