package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Rate now" on the rating prompt: the app's store page opens and the prompt stops.
 */
final class RatingPositiveListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final SharedPreferences.Editor editor;

    RatingPositiveListener(Activity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontShowAgain", true).commit();
        new ShareLinkBuilder(activity).openStorePage(activity.getPackageName());
    }
}
