package app.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a paged list.
 */
public class ScrollListener2 extends RecyclerView.OnScrollListener {
}
