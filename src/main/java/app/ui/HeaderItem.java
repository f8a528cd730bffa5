package app.ui;

/**
 * The heading of the side menu's shop section.
 */
public class HeaderItem extends NavItem {
    public HeaderItem(String title) {
        super(title, null, null);
    }
}
