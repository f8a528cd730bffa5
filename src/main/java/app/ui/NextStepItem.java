/*
 * Action item for a "next step" button, labelled 下一步, with the proceed icon as its type id and a
 * sort order of 0.
 */
package app.ui;

import android.content.Context;

public class NextStepItem implements ActionItem {

    public Context context;

    public NextStepItem() {
    }

    public NextStepItem(Context context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        return "下一步";
    }

    @Override
    public int getTypeId() {
        return R.drawable.action_bar_icon_proceed;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }
}
