package app.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a message dialog with up to two buttons.
 */
public final class DialogHelper3 {
    private DialogHelper3() {
    }

    public static void show(Context context, String title, String message, String positiveText,
                            DialogInterface.OnClickListener positiveListener, String negativeText,
                            DialogInterface.OnClickListener negativeListener,
                            DialogInterface.OnCancelListener cancelListener) {
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = positiveText;
        builder.positiveListener = positiveListener;
        builder.negativeText = negativeText;
        builder.negativeListener = negativeListener;
        builder.cancelListener = cancelListener;
        builder.show();
    }
}
