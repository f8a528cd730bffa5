package app.ui;

import com.torlanix.data.model.activity.ActivityList;

/**
 * Adds the shop's activities to the side menu once.
 */
final class ActivityListSubscriber extends BaseSubscriber<ActivityList> {
    private final SideBarFragment fragment;

    ActivityListSubscriber(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ActivityList list) {
        fragment.memberZoneLoaded = true;
        fragment.addActivityList(list);
        fragment.sideBarAdapter.notifyDataSetChanged();
    }
}
