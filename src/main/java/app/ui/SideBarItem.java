package app.ui;

import android.os.Bundle;

import java.util.List;

/**
 * An entry of the side menu: its title, icon, badge, the screen it opens and the entries under it.
 */
public interface SideBarItem {
    String getSideBarTitle();

    List<? extends SideBarItem> getNextList();

    String getBadge();

    void setBadge(String badge);

    int getDrawable();

    String getNavigateName();

    Bundle getBundle();

    void setExpend(boolean isExpanded);

    boolean getExpend();
}
