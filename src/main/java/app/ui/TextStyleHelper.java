package app.ui;

import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text looks that a view's attributes set.
 */
public final class TextStyleHelper {

    /** The text size of the attribute at the index, else the default size in sp. */
    public static void applyStyle(TypedArray attributes, TextView view, int index, int defaultSizeSp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(index, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, defaultSizeSp, view.getResources().getDisplayMetrics())));
    }
}
