package app.ui;

/**
 * The side menu's member header: the member's name and buttons, or the login button.
 */
public class MemberItem extends NavItem {
    public MemberItem() {
        super(null, null, null);
    }
}
