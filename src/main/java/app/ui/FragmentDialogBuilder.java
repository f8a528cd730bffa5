package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Puts a fragment into a container of an activity, with its animations.
 */
public class FragmentDialogBuilder {
    Fragment fragment;
    int containerId;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;

    public static FragmentDialogBuilder newBuilder() {
        return new FragmentDialogBuilder();
    }

    public void commit(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .replace(containerId, fragment)
                .commit();
    }
}
