/*
 * Button that strikes its text through while disabled and removes the strike when enabled.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class StrikeThroughButton extends Button {

    public StrikeThroughButton(Context context) {
        super(context);
    }

    public StrikeThroughButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikeThroughButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            // Clearing or setting only the strike bit keeps every other paint flag, and the look
            // changes only when setEnabled is called.
            setPaintFlags(getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        else {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
