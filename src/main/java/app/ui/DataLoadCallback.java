/*
 * After a data load, sends the sale page to analytics only when three things hold: the fragment
 * has sale page data, that data has a non-null data body, and the load reported no error.
 */
package app.ui;

final class DataLoadCallback implements CheckableView.OnDataLoadListener {
    private SalePageDetailFragment fragment;

    DataLoadCallback(SalePageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataLoaded(boolean hasError) {
        if (fragment.salePageData != null && fragment.salePageData.data != null) {
            if (!hasError) {
                AnalyticsTracker.trackSalePage(fragment,
                        fragment.salePageData);
            }
        }
    }

}
