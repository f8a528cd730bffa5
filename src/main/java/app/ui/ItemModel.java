package app.ui;

/**
 * A row of the promotion page's list; its item type is the row's view type.
 */
public interface ItemModel<T> {
    int getItemType();
}
