package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Later" on the rating prompt: the launch count starts again.
 */
final class RatingNeutralListener implements DialogInterface.OnClickListener {
    private final SharedPreferences.Editor editor;

    RatingNeutralListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putLong("launchCount", 0).commit();
    }
}
