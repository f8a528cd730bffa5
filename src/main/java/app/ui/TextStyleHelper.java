package app.ui;

import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies a text size attribute of a styled view to one of its texts.
 */
public class TextStyleHelper {
    /** Sets the size at attribute index, or defaultSp when the attribute is not set. */
    public static void applyStyle(TypedArray attributes, TextView view, int index, int defaultSp) {
        if (attributes.hasValue(index)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(index, 0));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSp);
        }
    }
}
