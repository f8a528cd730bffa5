/*
 * A LinearLayout whose three constructors each inflate the same fixed layout with itself as root,
 * so the layout's children attach directly whether it is built in code or from XML.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InflatedLinearLayout extends LinearLayout {
    public InflatedLinearLayout(Context context) {
        super(context);
        inflate(context, 2130968738, this);
    }

    public InflatedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, 2130968738, this);
    }

    public InflatedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, 2130968738, this);
    }
}
