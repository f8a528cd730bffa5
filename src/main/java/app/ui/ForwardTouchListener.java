/*
 * Passes every touch event to the fragment's gesture detector and then returns false, so the view
 * still handles the touch itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ForwardTouchListener implements View.OnTouchListener {
    private ShopIntroductionWebFragment fragment;

    ForwardTouchListener(ShopIntroductionWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.gestureDetector.onTouchEvent(event);
        return false;
    }
}
