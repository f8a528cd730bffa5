package app.ui;

import java.util.ArrayList;

/**
 * Puts the member menu built from the member zone's entries right under the side menu's member header.
 */
final class MemberZoneListSubscriber extends BaseSubscriber<ArrayList<MemberZoneItem>> {
    private final SideBarFragment fragment;

    MemberZoneListSubscriber(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ArrayList<MemberZoneItem> list) {
        fragment.items.addAll(1, fragment.buildMemberMenu(list));
        fragment.sideBarAdapter.notifyDataSetChanged();
    }
}
