package app.ui;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The item of a screen's inflated options menu.
 */
public final class OptionsMenuHelper {
    public final MenuItem menuItem;

    public OptionsMenuHelper(Activity activity, Menu menu) {
        this.menuItem = menu.getItem(0);
    }
}
