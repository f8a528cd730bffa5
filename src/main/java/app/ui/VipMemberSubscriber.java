/*
 * Reacts to the VIP member result. A return code of API0001 or API0003 stores the member code in
 * the preference store and starts the analytics trackers with the application, while a null result
 * or any other code does nothing. On error it also hides the welcome page's offline view.
 */
package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

/* Stores the member code and initializes the trackers once the VIP member data is loaded */

final class VipMemberSubscriber extends BaseSubscriber {
    private ActivityHolder2 holder;

    VipMemberSubscriber(ActivityHolder2 holder) {
        this.holder = holder;
    }

    public final void onError(Throwable throwable) {
        // The base error handling runs before the offline view is hidden.
        super.onError(throwable);
        WelcomePageActivity.hideOfflineView(holder.activity);
    }

    public final void onNext(Object o) {
        VipMemberDataRoot localVipMemberDataRoot = (VipMemberDataRoot) o;
        if ((localVipMemberDataRoot != null) && ((ApiReturnCode.API0001.toString().equals(localVipMemberDataRoot.getReturnCode())) || (ApiReturnCode.API0003.toString().equals(localVipMemberDataRoot.getReturnCode()))))
        {
            new PreferenceStore().put("com.login.member.member.code", localVipMemberDataRoot.getDatum().getMemberCode());
            AnalyticsTracker.initTrackers(holder.activity.getApplication());
        }
    }
}
