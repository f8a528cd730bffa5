/*
 * A ShareHelper that reports sort order 0 and a constant label string.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;

public final class NextStepButton extends ShareHelper {

    public NextStepButton(FragmentActivity context) {
        super(context);
    }

    @Override
    public final int getSortOrder() {
        return 0;
    }

    @Override
    public final String getLabel() {
        return "下一步";
    }

}
