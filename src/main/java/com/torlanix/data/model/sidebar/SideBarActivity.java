package com.torlanix.data.model.sidebar;

import app.ui.NavItem;
import app.ui.SideBarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu's section of the shop's activities: expands to one entry per activity.
 */
public class SideBarActivity extends NavItem {
    private final ArrayList<SideBarItem> nextList = new ArrayList<>();

    public SideBarActivity() {
        super("Activities", null, null);
    }

    @Override
    public List<SideBarItem> getNextList() {
        return nextList;
    }
}
