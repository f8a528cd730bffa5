package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "No thanks" on the rating prompt: it does not come back.
 */
final class RatingNegativeListener implements DialogInterface.OnClickListener {
    private final SharedPreferences.Editor editor;

    RatingNegativeListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontShowAgain", true).commit();
    }
}
