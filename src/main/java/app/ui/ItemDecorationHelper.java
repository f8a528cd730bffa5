package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The sticky tab strip's place: every row below the page's header row may sit under it.
 */
public final class ItemDecorationHelper implements AdapterHelper {
    private final SameCategoryAdapter sectionAdapter;
    private final boolean sticky;
    int selectedPosition;

    public ItemDecorationHelper(ProductRecyclerView recyclerView, SameCategoryAdapter sectionAdapter, boolean sticky) {
        this.sectionAdapter = sectionAdapter;
        this.sticky = sticky;
    }

    @Override
    public View getViewOf(RecyclerView.ViewHolder holder) {
        return sectionAdapter.getHeaderView();
    }

    @Override
    public void selectPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public boolean isHeaderable(RecyclerView.ViewHolder holder) {
        return holder.getItemViewType() != 1 && !sectionAdapter.items.isEmpty();
    }

    @Override
    public int getHeaderHeight(RecyclerView.ViewHolder holder) {
        return isHeaderable(holder) ? sectionAdapter.getHeaderView().getHeight() : 0;
    }

    @Override
    public boolean isStickyEnabled() {
        return sticky;
    }
}
