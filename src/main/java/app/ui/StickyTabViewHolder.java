/*
 * RecyclerView holder that wraps a StickyTab view. It connects the tab to the product list and the
 * tab items once at construction, and rebuilds the tabs on each bind.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.ui.SalePageActivity.TabItem;
import com.torlanix.product.productplus.stickytab.StickyTab;

import java.util.List;

public final class StickyTabViewHolder extends BaseViewHolder implements View.OnClickListener {

  private StickyTab stickyTab;

  private List<TabItem> tabItems;

  public StickyTabViewHolder(
      Context context, View view, ProductRecyclerView recyclerView, List<TabItem> tabItems,
      StickyTab.OnTabClickListener listener) {
    super(context, view);
    this.context = context;
    this.recyclerView = recyclerView;
    this.tabItems = tabItems;
    // The item view must be a StickyTab or this cast throws ClassCastException. The inherited
    // context and recyclerView fields are set before setRecyclerView reads them.
    stickyTab = (StickyTab) view;
    stickyTab.setRecyclerView(this.recyclerView, this.tabItems);
    stickyTab.setOnTabClickListener(listener);
  }

  @Override
  public final void bind(Object data, int position) {
    stickyTab.setupTabs();
  }

  @Override
  public final void onClick(View view) {
  }
}
