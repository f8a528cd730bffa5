package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tap on the sticky tabs over the product page's list works as a tap on the tab under it.
 */
final class DecorationListener implements TouchHolder {
    private final SalePageActivity activity;

    DecorationListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(View header, MotionEvent event) {
        ViewGroup tabs = (ViewGroup) header;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (event.getX() >= tab.getLeft() && event.getX() < tab.getRight()) {
                tab.performClick();
            }
        }
    }
}
