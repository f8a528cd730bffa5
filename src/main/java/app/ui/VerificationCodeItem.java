/*
 * Action item for phone-call verification, labelled 撥號驗證 with the phone-call icon.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

public class VerificationCodeItem implements ActionItem {

    public Context context;

    public VerificationCodeItem() {
    }

    public VerificationCodeItem(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        return "撥號驗證";
    }

    @Override
    public int getTypeId() {
        return R.drawable.action_bar_icon_phone_call;
    }

    /**
     * The sort order is the integer value of a drawable resource, whereas NextStepItem and
     * ResendCodeItem return 0.
     */
    @Override
    public int getSortOrder() {
        return R.drawable.action_bar_icon_message;
    }
}
