/*
 * Handles a tap on the accumulated-spending entry of the member zone menu. It logs an analytics
 * event and opens the consumption record screen. Both record lists are passed in the arguments.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

final class ConsumeRecordClickListener implements View.OnClickListener {

    private MemberZoneMenu host;

    private ArrayList customRecords;

    private ArrayList otherRecords;

    ConsumeRecordClickListener(MemberZoneMenu host, ArrayList records, ArrayList otherRecords) {
        this.host = host;
        this.customRecords = records;
        this.otherRecords = otherRecords;
    }

    @Override
    public final void onClick(View view) {
        Context context = host.context;
        Context context1 = host.context;
        Context context2 = host.context;
        // The analytics event is logged before the new screen is launched.
        AnalyticsTracker.trackEvent("ui_action", "location_member", "累計消費金額");

        Context context3 = host.context;
        ArrayList customCommerceRecordData = customRecords;
        ArrayList otherCommerceRecordData = otherRecords;
        Bundle bundle = new Bundle();

        // The two lists go under separate keys, so the fragment can read own-member and
        // other-member records apart.
        bundle.putParcelableArrayList("memberzone.cosumerecord.custommember.data", customCommerceRecordData);
        bundle.putParcelableArrayList("memberzone.cosumerecord.othermember.data", otherCommerceRecordData);
        // The launcher opens ConsumeRecordFragment through the content redirect action, using
        // slide-in-right and slide-out-left animations.
        ActivityLauncher2 builder1 = new ActivityLauncher2();
        builder1.fragmentClass = ConsumeRecordFragment.class;
        builder1.action = "com.torlanix.CONTENT_REDIRECT";
        builder1.enterAnim = R.anim.slide_in_right;
        builder1.exitAnim = R.anim.slide_out_left;
        builder1.arguments = bundle;
        builder1.start(context3);
    }
}
