/*
 * Abstract RelativeLayout base for checkout option rows. Its three constructors pass straight to
 * the framework ones, and each subclass binds its content through setupData, given a row position
 * and a PayTypeItem.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class CheckoutOptionView extends RelativeLayout {

    public CheckoutOptionView(Context context) {
        super(context);
    }

    public CheckoutOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setupData(int position,
                                   PayTypeItem item);
}
