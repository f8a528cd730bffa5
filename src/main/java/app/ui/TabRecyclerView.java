/*
 * A RecyclerView that sets a ScrollListener on itself in each constructor. Given a
 * GridLayoutManager, it records the span count in viewSpan and installs a TabSpanSizeLookup bound
 * to this view. It also keeps a header-picture flag and a SlideAnimationHelper that targets a tab
 * bar.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabRecyclerView extends RecyclerView {

    public boolean hasHeaderPicture = false;
    /**
     * Created with the view; setTabBar only points it at a layout.
     */
    SlideAnimationHelper tabBarHelper = new SlideAnimationHelper();
    /**
     * Set from the grid's span count in setLayoutManager; a later setViewSpan call overrides it.
     */
    int viewSpan;

    public TabRecyclerView(Context context) {
        super(context);
        // setOnScrollListener keeps a single listener, so another call to it would replace this
        // one.
        setOnScrollListener(new ScrollListener(this));
    }

    public TabRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new ScrollListener(this));
    }

    public TabRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);

        if (layout instanceof GridLayoutManager) {
            // Only GridLayoutManager updates the span and gets the lookup; other managers leave
            // viewSpan unchanged.
            viewSpan = ((GridLayoutManager) layout).getSpanCount();
            ((GridLayoutManager) layout).setSpanSizeLookup(new TabSpanSizeLookup(this));
        }
    }

    public void setHasHeaderPicture(boolean hasHeaderPicture) {
        this.hasHeaderPicture = hasHeaderPicture;
    }

    public void setTabBar(LinearLayout tabBar) {
        tabBarHelper.setTargetLayout(tabBar);
    }

    /**
     * Calling setLayoutManager afterwards with a grid overwrites this value.
     */
    public void setViewSpan(int mSpan) {
        this.viewSpan = mSpan;
    }
}
