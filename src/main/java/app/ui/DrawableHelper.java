package app.ui;

import android.widget.TextView;

/**
 * Colours of views.
 */
public class DrawableHelper {
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
