package app.ui;

import java.util.ArrayList;

/**
 * The side menu's entries, with look-ups of the entries whose badges change.
 */
public class SideBarList {
    final ArrayList<SideBarItem> items;

    public SideBarList(ArrayList<SideBarItem> items) {
        this.items = items;
    }

    /** The position of the shop's e-coupon entry, or -1. */
    public int getECouponIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SubNavItem) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the entry with this title, or -1. */
    public int indexOfTitle(String title) {
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).getSideBarTitle())) {
                return i;
            }
        }
        return -1;
    }
}
