package app.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Slides a TabRecyclerView's tab bar out while the list scrolls down and back in when it scrolls up.
 */
final class ScrollListener extends RecyclerView.OnScrollListener {
    private final TabRecyclerView list;

    ScrollListener(TabRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SlideAnimationHelper helper = list.tabBarHelper;
        if (helper.view == null) {
            return;
        }
        if (dy > 0 && helper.getVisibilityState() == SlideAnimationHelper.SLIDE_IN) {
            helper.slideOut(list.getContext());
        } else if (dy < 0 && helper.getVisibilityState() == SlideAnimationHelper.SLIDE_OUT) {
            helper.slideIn(list.getContext());
        }
    }
}
