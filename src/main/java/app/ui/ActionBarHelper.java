package app.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Sets what the screens' action bars show.
 */
public final class ActionBarHelper {

    public static void setActionBarTitle(String title, AppCompatActivity activity) {
        activity.getSupportActionBar().setTitle(title);
        activity.setTitle(title);
    }
}
