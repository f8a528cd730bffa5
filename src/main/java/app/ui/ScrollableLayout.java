package app.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Swipe refresh around a list that sits deeper in its layout: refresh starts only at the list's top.
 */
public class ScrollableLayout extends SwipeRefreshLayout {
    private View scrollableChild;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollableChild(View child) {
        this.scrollableChild = child;
    }

    @Override
    public boolean canChildScrollUp() {
        return scrollableChild != null ? scrollableChild.canScrollVertically(-1) : super.canChildScrollUp();
    }
}
