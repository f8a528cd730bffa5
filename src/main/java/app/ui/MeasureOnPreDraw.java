/*
 * Pre-draw listener that stores the view's measured height in the given DismissTarget and then
 * notifies it.
 */
package app.ui;

import android.view.ViewTreeObserver;

final class MeasureOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    private DismissTarget target;

    MeasureOnPreDraw(DismissTarget dismissTarget) {
        target = dismissTarget;
    }

    // Records the view's measured height once, before it is drawn.
    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes this run only on the first pre-draw pass.
        target.view.getViewTreeObserver().removeOnPreDrawListener(this);
        target.measuredHeight = target.view.getMeasuredHeight();
        DismissTarget.onMeasured(target);
        // Returning true lets the current frame draw.
        return true;
    }
}
