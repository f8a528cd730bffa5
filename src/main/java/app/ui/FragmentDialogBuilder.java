package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts a fragment into a container of an activity, with its animations.
 */
public class FragmentDialogBuilder {
    public Fragment fragment;
    public int containerId;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    boolean addToBackStack;

    public static FragmentDialogBuilder newBuilder() {
        return new FragmentDialogBuilder();
    }

    public static FragmentDialogBuilder create() {
        return newBuilder();
    }

    public FragmentDialogBuilder build() {
        return this;
    }

    /** Adds the fragment over what the container holds. */
    public void show(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void commit(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .replace(containerId, fragment)
                .commit();
    }
}
