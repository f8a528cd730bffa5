/*
 * Opens the Intent that TokenSource.buildIntent builds for the current activity, and does nothing
 * while the fragment is detached.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

final class OpenSettingsRunnable implements Runnable {
    private LocationRefereeFragment fragment;

    OpenSettingsRunnable(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            Intent intent = TokenSource.buildIntent(activity);
            activity.startActivity(intent);
        }
    }
}
