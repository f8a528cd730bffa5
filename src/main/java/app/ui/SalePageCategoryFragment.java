package app.ui;

/**
 * Hands the category page to the listeners that act on its sale page list.
 */
final class SalePageCategoryFragment {
    final CategoryFragment fragment;

    SalePageCategoryFragment(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
