package app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a paged list: at the list's end it asks once per list size for the next page.
 */
public class ScrollListener2 extends RecyclerView.OnScrollListener {
    private final ShopHomeEventHandler handler;
    private int requestedAtCount = -1;

    public ScrollListener2() {
        this(null);
    }

    public ScrollListener2(ShopHomeEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (handler == null) {
            return;
        }
        if (handler.scrollListener != null) {
            handler.scrollListener.onScrolled(recyclerView, dx, dy);
        }
        int count = recyclerView.getAdapter().getItemCount();
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (dy > 0 && count > 0 && last >= count - 1 && count != requestedAtCount) {
            requestedAtCount = count;
            handler.listener.loadRecommendSalePages();
        }
    }
}
