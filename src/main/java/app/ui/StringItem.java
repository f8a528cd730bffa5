/*
 * Wraps a text string as a list item model that reports view type 8.
 */
package app.ui;

/**
 * Item model for String
 */

public final class StringItem implements ItemModel {
    public String text;

    public StringItem(String text) {
        this.text = text;
    }

    @Override
    public final int getItemType() {
        return 8;
    }
}
