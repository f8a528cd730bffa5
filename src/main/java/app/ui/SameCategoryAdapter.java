package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.torlanix.product.productplus.stickytab.StickyTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's section tabs: the sticky tab strip drawn over the list, over a copy of the
 * list's entries.
 */
public final class SameCategoryAdapter {
    public StickyTab.OnTabClickListener listener;
    public final List<SalePageAdapter.ItemEntry> items = new ArrayList<>();
    private final ProductRecyclerView recyclerView;
    private final List<SalePageActivity.TabItem> tabs;
    private StickyTabViewHolder header;

    public SameCategoryAdapter(SalePageActivity activity, ProductRecyclerView recyclerView, List<SalePageActivity.TabItem> tabs) {
        this.recyclerView = recyclerView;
        this.tabs = tabs;
    }

    /** The tab strip, laid out to the list's width. */
    View getHeaderView() {
        if (header == null) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_sticky_tab, recyclerView, false);
            header = new StickyTabViewHolder(recyclerView.getContext(), view, recyclerView, tabs, listener);
            header.bind(null, 0);
        }
        View view = header.itemView;
        if (view.getWidth() != recyclerView.getWidth()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }
}
