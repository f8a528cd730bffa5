/*
 * Holds a public, reassignable reference to a FragmentActivity given at construction.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;

public final class ActivityHolder {
    public FragmentActivity activity;

    public ActivityHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
