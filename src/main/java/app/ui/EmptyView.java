package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text a list shows in place of its rows when it has none.
 */
public class EmptyView extends TextView {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
