package app.ui;

/**
 * The side menu's last line: the app's version.
 */
public class FooterItem extends NavItem {
    public FooterItem() {
        super(null, null, null);
    }
}
