package app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The shop home's pager; tells its listener when the user asks to load the pages again.
 */
public class HomeViewPager extends ViewPager {
    Listener listener;

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHomeViewPagerListener(Listener listener) {
        this.listener = listener;
    }

    /** Receives the pager's retry action. */
    public interface Listener {
        void onAction();
    }
}
