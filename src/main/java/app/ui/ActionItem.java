package app.ui;

/**
 * An entry of an action list: its label, its icon and its place in the list.
 */
public interface ActionItem {
    String getLabel();

    int getTypeId();

    int getSortOrder();
}
