package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told when the sticky header is tapped, with the header view and the tap.
 */
public interface TouchHolder {
    void onSelected(View header, MotionEvent event);
}
