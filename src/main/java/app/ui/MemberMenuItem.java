package app.ui;

import android.os.Bundle;

/**
 * An entry of the side menu's member menu.
 */
public class MemberMenuItem extends NavItem {
    public MemberMenuItem(String title, String navigateName, Bundle bundle) {
        super(title, navigateName, bundle);
    }
}
