package app.ui;

import android.support.v7.widget.GridLayoutManager;

/**
 * Spans of the shop home's six-column grid: ranked products three to a row, recommended products
 * two to a row, every other entry the whole row.
 */
public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    HomeLayoutAdapter adapter;

    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case 1010:
                return 2;
            case 1011:
                return 3;
            default:
                return 6;
        }
    }
}
