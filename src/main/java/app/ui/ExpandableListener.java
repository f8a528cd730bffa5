/*
 * Expands and collapses side bar entries in place by inserting or removing sub items in the
 * fragment's item list right below the tapped row, then refreshing the adapter. Expanding scrolls
 * the row to the top, marks it expanded and stores it as the adapter's expanded position. For view
 * type 10 it also navigates to the row's target and builds each sub item with an extra 0 argument.
 * Collapsing expects the row's children to fill exactly the size slots after it.
 */
package app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

final class ExpandableListener implements SideBarAdapter.OnExpandListener {

    private SideBarFragment fragment;

    ExpandableListener(SideBarFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onExpand(int position, List<? extends SideBarItem> items, RecyclerView.ViewHolder holder) {

        // Offset 0 aligns the expanded row with the top edge of the list, so its children appear
        // below it.
        LinearLayoutManager l = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        l.scrollToPositionWithOffset(position, 0);

        SideBarFragment.getItems(fragment).get(position).setExpend(true);

        fragment.sideBarAdapter.expandedPosition = position;
        fragment.sideBarAdapter.notifyDataSetChanged();

        if (holder.getItemViewType() == 10) {

            fragment.navigateTo(
                    SideBarFragment.getItems(fragment).get(position).getNavigateName(),
                    SideBarFragment.getItems(fragment).get(position).getBundle());
        }

        // Children go right after the parent in their given order: expanding row 3 with two items
        // inserts them at indices 4 and 5.
        int offset = position + 1;

        for (int i = 0; i < items.size(); i++) {

            if (holder.getItemViewType() == 10) {
                SideBarFragment.getItems(fragment).add(
                        offset + i,
                        new SideBarSubItem(items.get(i), 0));
            } else {
                SideBarFragment.getItems(fragment).add(
                        offset + i,
                        new SideBarSubItem(items.get(i))
                );
            }
        }

        fragment.sideBarAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCollapse(int position, int size) {

        fragment.sideBarAdapter.expandedPosition = position;

        fragment.sideBarAdapter.notifyDataSetChanged();

        SideBarFragment.getItems(fragment).get(position).setExpend(false);

        // Removing index position + 1 each time works because every removal shifts the next child
        // down; with position 3 and size 2, index 4 is removed twice.
        for (int i = 0; i < size; i++) {
            SideBarFragment.getItems(fragment).remove(position + 1);
        }

        fragment.sideBarAdapter.notifyDataSetChanged();
    }
}
