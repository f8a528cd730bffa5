/*
 * Sizes itself to the width spec minus horizontal padding and a height of that width / 2.56,
 * ignoring the height spec. For example, 1080 with no padding gives 1080 x 422.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 寬高比 256:100
 */
public class Ratio256ImageView extends ImageView {
    public Ratio256ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float hPadding = getPaddingLeft() + getPaddingRight();
        int widthSize = Math.round(MeasureSpec.getSize(widthMeasureSpec) - hPadding);
        int heightSize = Math.round(widthSize / 2.56f);
        setMeasuredDimension(widthSize, heightSize);
    }
}
