package app.ui;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets what the hosting activity's action bar shows.
 */
public class ActionBarHelper {
    public static void setTitle(String title, AppCompatActivity activity) {
        activity.setTitle(title);
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public static void setActionBarTitle(String title, AppCompatActivity activity) {
        setTitle(title, activity);
    }

    /** Shows a screen's title in the action bar. */
    public static void showToast(String title, AppCompatActivity activity) {
        setTitle(title, activity);
    }

    /** A screen opened from the side menu puts its items into the action bar. */
    public static void setupActionBar(Fragment fragment) {
        fragment.setHasOptionsMenu(true);
    }
}
