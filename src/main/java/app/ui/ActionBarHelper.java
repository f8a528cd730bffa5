package app.ui;

import android.os.Bundle;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Sets what the hosting activity's action bar shows, and shows short messages over it.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static void setTitle(String title, Activity activity) {
        activity.setTitle(title);
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public static void setActionBarTitle(String title, AppCompatActivity activity) {
        setTitle(title, activity);
    }

    public static void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** A screen put into an activity by code shows its items in that activity's action bar. */
    public static void addActionBarArguments(Bundle arguments) {
        arguments.putBoolean("com.torlanix.actionbar.show", true);
    }

    /** A screen opened from the side menu puts its items into the action bar. */
    public static void setupActionBar(Fragment fragment) {
        fragment.setHasOptionsMenu(true);
    }
}
