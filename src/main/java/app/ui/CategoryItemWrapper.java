package app.ui;

import com.torlanix.data.model.category.Category;

/**
 * A shop category as an item of a category list.
 */
final class CategoryItemWrapper implements CategorySelectable {
    final Category category;

    CategoryItemWrapper(Category category) {
        this.category = category;
    }
    private boolean selected;

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
