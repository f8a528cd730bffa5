package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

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
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No app on this device can open the store link.
        }
    }
}
