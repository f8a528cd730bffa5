/*
 * A NextStepItem that answers with a constant type id and a constant label string.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;

public final class DoneActionItem extends NextStepItem {

    public DoneActionItem(FragmentActivity context) {
        super(context);
    }

    @Override
    public final int getTypeId() {
        return 2130837679;
    }

    @Override
    public final String getLabel() {
        return "完成";
    }


}
