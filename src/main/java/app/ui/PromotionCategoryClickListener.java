package app.ui;

/**
 * A category chosen in the promotion page's picker: the picker row shows it and the sale pages are
 * loaded again for it.
 */
final class PromotionCategoryClickListener implements CategoryAdapter.Listener {
    private final PromotionDetailFragment fragment;

    PromotionCategoryClickListener(PromotionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(CategorySelectable category) {
        fragment.categoryModel = category;
        fragment.items.removeAll(fragment.salePageItems);
        fragment.salePageItems.clear();
        for (Object item : fragment.items) {
            if (item instanceof CategoryItem) {
                ((CategoryItem) item).category = category;
            }
        }
        fragment.promotionAdapter.notifyDataSetChanged();
        fragment.loadSalePageList();
    }
}
