package app.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.torlanix.product.productplus.stickytab.StickyTab;

/**
 * A tap on a section tab scrolls the product page to that section, just under the toolbar and
 * the tabs.
 */
final class SameCategoryListener implements StickyTab.OnTabClickListener {
    private final SalePageActivity activity;

    SameCategoryListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabClick(int position, SalePageActivity.TabItem tab, int height) {
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            if (activity.adapter.items.get(i).viewType == tab.id) {
                ((LinearLayoutManager) activity.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(i, ArticleDetailItem.getActionBarSize() + height);
                return;
            }
        }
    }
}
