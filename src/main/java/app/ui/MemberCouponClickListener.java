/*
 * Handles a tap on the coupon entry in the member zone menu. It opens the e-coupon tab screen on a
 * preset tab, then logs an analytics event.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class MemberCouponClickListener implements View.OnClickListener {
    private MemberZoneMenu host;

    MemberCouponClickListener(MemberZoneMenu host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Context context = host.context;
        Bundle bundle = new Bundle();
        // This preselects tab index 1 of the coupon tab fragment.
        bundle.putInt("ecoupontabFragment.tab.key", 1);
        // This sets the load-home-button flag for the opened screen.
        bundle.putBoolean("com.torlanix.extra.loadHomeBtn", true);
        ActivityLauncher2 builder1 = new ActivityLauncher2();
        builder1.fragmentClass = EcouponTabFragment.class;
        builder1.action = "com.torlanix.CONTENT_REDIRECT";
        builder1.enterAnim = R.anim.slide_in_right;
        builder1.exitAnim = R.anim.slide_out_left;
        builder1.arguments = bundle;
        builder1.start(context);

        Context context1 = host.context;
        Context context2 = host.context;
        Context context3 = host.context;
        // The event is logged only after start returns.
        AnalyticsTracker.trackEvent("ui_action", "member", "會員專區內折價券");
    }
}
