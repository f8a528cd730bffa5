package app.ui;

import android.view.View;

/**
 * Shows a tab strip only when there is more than one tab to choose from.
 */
public class TabLayoutHelper {
    public static void updateTabs(SlidingTabLayout tabs, int count) {
        tabs.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }
}
