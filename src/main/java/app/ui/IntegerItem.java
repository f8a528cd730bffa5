/*
 * Wraps an Integer value as a list item model that reports view type 0.
 */
package app.ui;

/**
 * ItemModel for Integer type
 */
public final class IntegerItem implements ItemModel<Integer> {

    public Integer value;

    public IntegerItem(Integer value) {
        this.value = value;
    }

    @Override
    public final int getItemType() {
        return 0;
    }
}
