package app.ui;

/**
 * An item of a page's action bar or buttons: its label, background and icon.
 */
public interface ActionItem extends SaleItemInfo {
}
