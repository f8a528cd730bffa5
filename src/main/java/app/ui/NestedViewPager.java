/*
 * A ViewPager that reports any nested ViewPager child as scrollable. Its own drag handling then
 * leaves horizontal swipes over that child to the inner pager. All other children use the standard
 * check.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class NestedViewPager extends ViewPager {
    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    // Always return true if the view is another ViewPager
        if ( v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
