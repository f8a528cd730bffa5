package app.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Asks a paged list for its next page when the user scrolls to its end, and passes scrolls on.
 */
public class ShopHomeEventHandler {
    final RefreshListener listener;
    final RecyclerView.OnScrollListener scrollListener;

    public ShopHomeEventHandler(RefreshListener listener, RecyclerView.OnScrollListener scrollListener) {
        this.listener = listener;
        this.scrollListener = scrollListener;
    }

    /** Loads the next page of a list. */
    public interface RefreshListener {
        void loadRecommendSalePages();
    }

    /** A paged list that loads its next page on loadMore. */
    public interface AdapterCallback extends RefreshListener {
        void loadMore();

        @Override
        default void loadRecommendSalePages() {
            loadMore();
        }
    }
}
