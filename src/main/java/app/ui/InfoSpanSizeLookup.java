package app.ui;

import android.support.v7.widget.GridLayoutManager;

/**
 * Products take one of the page's two columns, every other section both.
 */
final class InfoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final InfoModuleDetailFragment fragment;

    InfoSpanSizeLookup(InfoModuleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.adapter.getItemViewType(position) == 5 ? 1 : 2;
    }
}
