package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The header's promotions, one row at a time, flipping through them.
 */
public class PromotionContainerView extends ViewFlipper {

    public enum IndicatorGravity {DEFAULT}

    public PromotionContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setIndicatorGravity(IndicatorGravity gravity) {
    }
}
