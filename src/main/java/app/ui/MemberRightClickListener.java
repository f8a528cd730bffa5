package app.ui;

import android.view.View;

/**
 * The login screen's member-rights link.
 */
final class MemberRightClickListener implements View.OnClickListener {
    private final ShopDataSource fragment;

    MemberRightClickListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebPageFragment.open(fragment.getActivity(), "/V2/Member/MemberRights");
    }
}
