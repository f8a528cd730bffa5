package app.ui;

import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Finds a shop category by its id in the shop's category list.
 */
final class CategoryInfoLoader {
    private final SalePageActivity activity;
    private final int categoryId;
    private CategoryInfoLoadedListener listener;
    Category category;

    CategoryInfoLoader(SalePageActivity activity, int categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    void load() {
        TorlaNixApiClient.getShopCategoryList(357).subscribe(new BaseSubscriber<ShopCategoryList>() {
            @Override
            public void onNext(ShopCategoryList list) {
                for (Category item : list.List) {
                    if (item.Id == categoryId) {
                        category = item;
                    }
                }
                if (listener != null && category != null) {
                    listener.onLoaded();
                }
            }
        });
    }

    void setOnLoadedListener(CategoryInfoLoadedListener listener) {
        this.listener = listener;
    }
}
