/*
 * Replaces the holder's category list with the list received.
 */
package app.ui;

import com.torlanix.data.model.category.ShopCategoryList;

public final class RecommendSubscriber extends BaseSubscriber<ShopCategoryList> {
    private CategoryListHolder owner;

    public RecommendSubscriber(CategoryListHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(ShopCategoryList list) {
        // clear empties the old list object first, so any code still holding that object sees it
        // empty.
        owner.categories.clear();
        owner.categories = list.List;
    }
}
