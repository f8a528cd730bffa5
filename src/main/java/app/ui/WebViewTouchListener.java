/*
 * Feeds every touch on the web view to the holder's gesture detector and consumes it, so the web
 * view's own touch handling does not run.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class WebViewTouchListener implements View.OnTouchListener {
    private ProductPlusViewHolder owner;

    WebViewTouchListener(ProductPlusViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.gestureDetector.onTouchEvent(event);
        return true;
    }
}
