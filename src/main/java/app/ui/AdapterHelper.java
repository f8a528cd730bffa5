package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * What a list's touch listener asks about the sticky header drawn over the list's rows.
 */
public interface AdapterHelper {
    View getViewOf(RecyclerView.ViewHolder holder);

    void selectPosition(int position);

    boolean isHeaderable(RecyclerView.ViewHolder holder);

    int getHeaderHeight(RecyclerView.ViewHolder holder);

    boolean isStickyEnabled();
}
