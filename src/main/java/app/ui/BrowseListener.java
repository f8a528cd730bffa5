package app.ui;

/**
 * Records a favourite toggle on the product page.
 */
final class BrowseListener implements CheckableView.ItemClickListener {
    private final SalePageActivity activity;

    BrowseListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int salePageId, boolean checked) {
        AnalyticsTracker.trackEvent(activity.getString(R.string.category_salepage),
                checked ? "AddFavorite" : "RemoveFavorite", String.valueOf(salePageId));
    }
}
