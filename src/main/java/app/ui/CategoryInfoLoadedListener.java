package app.ui;

import android.widget.Toast;

/**
 * Tells the user which shop category the product is in, once it is found.
 */
final class CategoryInfoLoadedListener {
    private final SalePageActivity activity;
    private final CategoryInfoLoader loader;

    CategoryInfoLoadedListener(SalePageActivity activity, CategoryInfoLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    void onLoaded() {
        Toast.makeText(activity, loader.category.Name, Toast.LENGTH_SHORT).show();
    }
}
