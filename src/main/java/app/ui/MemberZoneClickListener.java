/*
 * Dialog handler that records an analytics event and clears the stored auth session. It then
 * starts EntryActivity with the given intent flags and posts an event so the side bar's
 * member-zone badge can update.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.torlanix.event.SideBarMemberZoneBadgeEvent;

final class MemberZoneClickListener implements DialogInterface.OnClickListener {
    private DetailFragment fragment;

    MemberZoneClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AnalyticsTracker.trackEvent(this.fragment.getString(2131296682), this.fragment.getString(2131296652), this.fragment.getString(2131296748));
        AuthSessionHelper.from(this.fragment.getActivity()).clear();
        Context activity = this.fragment.getActivity();
        Intent intent = new Intent(activity, EntryActivity.class);
        intent.setFlags(67108864);
        activity.startActivity(intent);
        EventDispatcher.getInstance().post(new SideBarMemberZoneBadgeEvent());
    }
}
