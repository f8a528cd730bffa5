package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title line of a sale page cell.
 */
public class ProductTitleView extends TextView {
    public ProductTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
