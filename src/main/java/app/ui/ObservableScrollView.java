/*
 * ScrollView that notifies one optional listener whenever its scroll position changes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public interface ScrollListener {

        /**
         * The callback carries no offsets; a listener that needs them must read the view's scroll
         * position itself.
         */
        void onScroll();
    }

    private ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(ScrollListener listener) {
        // Replaces any earlier listener; passing null stops notifications.
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // super runs first, so the view's own scroll handling finishes before the listener is
        // told.
        if (scrollListener != null) scrollListener.onScroll();
    }
}
