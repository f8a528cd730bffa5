/*
 * Holds a category list, with a static instance field for shared access, and wraps each category
 * for display.
 */
package app.ui;

import com.torlanix.data.model.category.Category;

import java.util.ArrayList;

public final class CategoryListHolder {
    public static CategoryListHolder instance;
    public ArrayList<Category> categories = new ArrayList<>();

    /**
     * Returns a new list in the same order each call; empty categories give an empty list.
     */
    public final ArrayList toCategoryItems() {
        ArrayList categoryList = new ArrayList<>();
        for (Category category : this.categories) {
            categoryList.add(new CategoryItemWrapper(category));
        }
        return categoryList;
    }
}
