package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The view shown in place of an empty cart; its layout holds the message. */
public class EmptyView extends LinearLayout {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
