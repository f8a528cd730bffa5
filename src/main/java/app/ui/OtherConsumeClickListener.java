/*
 * Handles a tap on the other-member consumption entry by opening the other consumption fragment
 * with those records.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

final class OtherConsumeClickListener implements View.OnClickListener {
    private MemberConsumeAdapter.OtherRecordHolder data;

    OtherConsumeClickListener(MemberConsumeAdapter.OtherRecordHolder data) {
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The context and records are read from the holder at tap time, so the latest list is
        // sent.
        Context context = data.context;
        ArrayList otherMemberRecordData = data.records;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("memberzone.other.comsume.data", otherMemberRecordData);
        ActivityLauncher2 builder3 = new ActivityLauncher2();
        builder3.fragmentClass = OtherConsumeFragment.class;
        builder3.action = "com.torlanix.CONTENT_REDIRECT";
        builder3.enterAnim = R.anim.slide_in_right;
        builder3.exitAnim = R.anim.slide_out_left;
        builder3.arguments = bundle;
        builder3.start(context);
    }
}
