/*
 * Adds a SwipeRefreshLayout field to the subscription base class, with a setup method that colors
 * the spinner and registers this fragment as the refresh listener.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshTabFragment extends SubscriptionActivity implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onDestroyView() {
        // The reference is dropped when the view is destroyed, so the fragment does not keep the
        // old layout.
        swipeRefresh = null;
        super.onDestroyView();
    }

    public void setupSwipeRefresh() {
        // swipeRefresh must be assigned first, or this throws a NullPointerException.
        SwipeRefreshLayout layout = this.swipeRefresh;
        int[] colors = new int[1];
        TorlaNixApplication.getAppResources();
        // The spinner uses one fixed color int.
        colors[0] = -14635030;
        layout.setColorSchemeColors(colors);
        this.swipeRefresh.setOnRefreshListener(this);
    }
}
