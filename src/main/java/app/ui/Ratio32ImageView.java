/*
 * Sizes itself to the width spec minus horizontal padding and a height of that width / 3.2,
 * ignoring the height spec. For example, 1080 with no padding gives 337.5, which rounds to 338.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 寬高比 32:10
 */
public class Ratio32ImageView extends ImageView {
    public Ratio32ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float hPadding = getPaddingLeft() + getPaddingRight();
        int widthSize = Math.round(MeasureSpec.getSize(widthMeasureSpec) - hPadding);
        int heightSize = Math.round(widthSize / 3.2f);
        setMeasuredDimension(widthSize, heightSize);
    }
}
