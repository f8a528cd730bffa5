package app.ui;

/**
 * The sections of the side menu that FeatureFlags.sideBarSections orders.
 */
public enum SideBarSection {
    Category, InfoModule, RetailStore
}
