/*
 * Base for paged tab fragments that hold a RecyclerView. A single ScrollDelegate is registered on
 * the view, and the real scroll listener is swapped behind it, so the listener can change without
 * re-registering. The pager position received through setPageIndex is stored in the spacing
 * holder.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

public abstract class PagedRecyclerFragment extends SwipeRefreshTabFragment
    implements PageIndexable {

    private RecyclerView recyclerView;

    protected SpacingDecorationHolder spacingDecoration;
    protected RecyclerView.Adapter adapter;

    private ScrollDelegate scrollDelegate;
    /**
     * Page counter starting at 1.
     */
    protected int page = 1;

    public PagedRecyclerFragment() {
        super();

        this.scrollDelegate = new ScrollDelegate();
        this.spacingDecoration = new SpacingDecorationHolder();
    }

    @Override
    public final void setPageIndex(int pageIndex) {
        // The pager position is stored as the holder's spacing value.
        this.spacingDecoration.spacing = pageIndex;
    }

    protected final void attachScrollListener(RecyclerView r) {
        if (null != r) {
            // Clearing first removes every other scroll listener and keeps the delegate from being
            // registered twice; a null view is ignored.
            r.clearOnScrollListeners();
            r.addOnScrollListener(this.scrollDelegate);
            this.recyclerView = r;
        }
    }

    protected final void setScrollListener(ScrollListener2 scrollDelegate) {
        // With a null delegate, scroll events are dropped.
        this.scrollDelegate.delegate = scrollDelegate;
    }

    // forwards scroll events to the listener that is currently set
    final class ScrollDelegate extends RecyclerView.OnScrollListener {

        RecyclerView.OnScrollListener delegate;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (this.delegate != null) {
                this.delegate.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (this.delegate != null) {
                this.delegate.onScrolled(recyclerView, dx, dy);
            }
        }
    }
}
