/*
 * A LinearLayout subclass whose three standard constructors only delegate to the superclass, so it
 * can be inflated from XML or built in code.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class  LinearLayoutView extends LinearLayout {
    public LinearLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutView(Context context) {
        super(context);
    }
}
