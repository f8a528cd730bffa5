package app.ui;

/**
 * An entry shown under an expanded side menu entry; with an icon only when asked.
 */
public class SideBarSubItem extends NavItem {
    public SideBarSubItem(SideBarItem item) {
        this(item, item.getDrawable());
    }

    public SideBarSubItem(SideBarItem item, int drawable) {
        super(item.getSideBarTitle(), drawable, item.getNavigateName(), item.getBundle());
        setBadge(item.getBadge());
    }
}
