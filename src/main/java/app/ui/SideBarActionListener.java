package app.ui;

/**
 * The host of the side menu: closes the drawer that shows it.
 */
public interface SideBarActionListener {
    void closeSideBar();
}
