/*
 * A RelativeLayout that carries a public isHandle flag, true by default; the class only stores the
 * flag and never reads it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HandleLayout extends RelativeLayout {

    public boolean isHandle = true;

    public HandleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

}
