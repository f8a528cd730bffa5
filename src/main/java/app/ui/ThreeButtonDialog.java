package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog titled with the item and offering three buttons, with what a cancel does. */
final class ThreeButtonDialog {
    static void show(Context context, String title, String positiveText, DialogInterface.OnClickListener positive,
                     String neutralText, DialogInterface.OnClickListener neutral, String negativeText,
                     DialogInterface.OnClickListener negative, DialogInterface.OnCancelListener cancel) {
        new AlertDialog.Builder(context).setTitle(title).setPositiveButton(positiveText, positive)
                .setNeutralButton(neutralText, neutral).setNegativeButton(negativeText, negative)
                .setOnCancelListener(cancel).show();
    }
}
