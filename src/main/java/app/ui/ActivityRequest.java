package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen class: an activity directly, a fragment in the content host.
 */
public class ActivityRequest {
    private final Class<?> target;
    public Bundle extras;
    /** The extras under the name some callers give them. */
    public Bundle bundle;

    private ActivityRequest(Class<?> target) {
        this.target = target;
    }

    public static ActivityRequest create(Class<?> target) {
        return new ActivityRequest(target);
    }

    public static ActivityRequest of(Class<?> target) {
        return create(target);
    }

    public static ActivityRequest forClass(Class<?> target) {
        return create(target);
    }

    public void start(Context context) {
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = target;
        launcher.extras = extras != null ? extras : bundle;
        if (!android.app.Activity.class.isAssignableFrom(target)) {
            launcher.action = ContentHostActivity.ACTION;
        }
        launcher.launch(context);
    }
}
