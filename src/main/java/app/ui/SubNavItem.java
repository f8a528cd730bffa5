package app.ui;

import android.os.Bundle;

/**
 * A side menu entry of the shop's own section.
 */
public class SubNavItem extends NavItem {
    public SubNavItem(String title, int drawable, String navigateName, Bundle bundle) {
        super(title, drawable, navigateName, bundle);
    }
}
