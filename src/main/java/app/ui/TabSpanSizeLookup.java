package app.ui;

import android.support.v7.widget.GridLayoutManager;

/**
 * Gives the header picture of a TabRecyclerView, when it has one, the whole row.
 */
final class TabSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final TabRecyclerView list;

    TabSpanSizeLookup(TabRecyclerView list) {
        this.list = list;
    }

    @Override
    public int getSpanSize(int position) {
        return list.hasHeaderPicture && position == 0 ? list.viewSpan : 1;
    }
}
