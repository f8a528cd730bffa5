package app.ui;

import android.os.Bundle;

import java.util.List;

/**
 * A side menu entry that opens a screen (by its class name) or a dialog.
 */
public class NavItem implements SideBarItem {
    private final String title;
    private final int drawable;
    private final String navigateName;
    private final Bundle bundle;
    private String badge;
    private boolean expanded;

    public NavItem(String title, int drawable, String navigateName, Bundle bundle) {
        this.title = title;
        this.drawable = drawable;
        this.navigateName = navigateName;
        this.bundle = bundle;
    }

    public NavItem(String title, String navigateName, Bundle bundle) {
        this(title, 0, navigateName, bundle);
    }

    @Override
    public String getSideBarTitle() {
        return title;
    }

    @Override
    public List<? extends SideBarItem> getNextList() {
        return null;
    }

    @Override
    public String getBadge() {
        return badge;
    }

    @Override
    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public int getDrawable() {
        return drawable;
    }

    @Override
    public String getNavigateName() {
        return navigateName;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void setExpend(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    @Override
    public boolean getExpend() {
        return expanded;
    }
}
