package app.ui;

import android.app.Activity;

/**
 * A screen that a link leads to.
 */
public interface Route {
    void navigate(Activity activity);

    /** Whether the screen opens only once the window has the focus. */
    default boolean isFocusRequired() {
        return false;
    }
}
