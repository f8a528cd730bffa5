/*
 * Handles a tap on the personal messages entry of the member zone. It opens the notification
 * screen on the member message tab, then logs an analytics event.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class MemberMessageClickListener implements View.OnClickListener {
    private MemberZoneMenu host;

    MemberMessageClickListener(MemberZoneMenu host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Context context = host.context;
        NotifyTab tabTitleEnum = NotifyTab.MemberMessage;
        Bundle bundle = new Bundle();
        // The tab is passed as the toString text of the NotifyTab constant, so the receiver must
        // parse it the same way.
        bundle.putString("com.torlanix.notifytab.tab", tabTitleEnum.toString());
        ActivityLauncher2 builder1 = new ActivityLauncher2();
        builder1.fragmentClass = NotifyFragment.class;
        builder1.action = "com.torlanix.CONTENT_REDIRECT";
        builder1.enterAnim = R.anim.slide_in_right;
        builder1.exitAnim = R.anim.slide_out_left;
        builder1.arguments = bundle;
        builder1.start(context);

        Context context1 = host.context;
        Context context2 = host.context;
        Context context3 = host.context;
        // Logging happens after the screen launch.
        AnalyticsTracker.trackEvent("ui_action", "member", "會員專區內個人訊息");
    }
}
