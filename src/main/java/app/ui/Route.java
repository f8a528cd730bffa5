package app.ui;

import android.app.Activity;

/**
 * A screen that a link leads to.
 */
public interface Route {
    void navigate(Activity activity);
}
