/*
 * Common shape of shopping cart list entries: each reports an item type and a count.
 */
package app.ui;

public interface CartSection {

    int getItemType();
    int getCount();
}
