package app.ui;

import com.torlanix.data.model.category.Category;

/**
 * A shop category as an item of a category list.
 */
final class CategoryItemWrapper {
    final Category category;

    CategoryItemWrapper(Category category) {
        this.category = category;
    }
}
