package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Puts a fragment into a container of an activity.
 */
public final class FragmentDialogBuilder {
    public int containerId;
    public Fragment fragment;

    public static FragmentDialogBuilder create() {
        return new FragmentDialogBuilder();
    }

    public void show(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }
}
