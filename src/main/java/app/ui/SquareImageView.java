/*
 * Measures itself as a square and ignores the height spec entirely. Horizontal padding is taken
 * off the measured size rather than added to it, so a width of 720 with 16 + 16 padding measures
 * 688 x 688.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the available width minus horizontal padding
        float hPadding = getPaddingLeft() + getPaddingRight();
        int dimension = Math.round(MeasureSpec.getSize(widthMeasureSpec) - hPadding);

        setMeasuredDimension(dimension, dimension);
    }
}
