/*
 * Wraps a CategorySelectable as a list item model that reports view type 6.
 */
package app.ui;

/**
 * item model for category
 */
public final class CategoryItem implements ItemModel<CategoryItem> {

    public CategorySelectable category;

    public CategoryItem(CategorySelectable category) {
        this.category = category;
    }

    @Override
    public final int getItemType() {
        return 6;
    }
}
