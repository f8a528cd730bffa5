package app.ui;

import com.torlanix.memberzone.v2.MemberWrapper;

/**
 * Hands the loaded member zone data to the screen.
 */
final class MemberZoneSubscriber extends BaseSubscriber<MemberWrapper> {
    private final MemberZoneBase fragment;

    MemberZoneSubscriber(MemberZoneBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(MemberWrapper memberWrapper) {
        fragment.onMemberLoaded(memberWrapper);
    }
}
