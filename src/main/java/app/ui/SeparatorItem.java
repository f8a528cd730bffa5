package app.ui;

/**
 * Item model for separator
 */
public final class SeparatorItem implements ItemModel {

    @Override
    public final int getItemType() {
        return 7;
    }
}
