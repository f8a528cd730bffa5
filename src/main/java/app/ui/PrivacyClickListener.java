package app.ui;

import android.view.View;

/**
 * The login screen's privacy link.
 */
final class PrivacyClickListener implements View.OnClickListener {
    private final ShopDataSource fragment;

    PrivacyClickListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebPageFragment.open(fragment.getActivity(), "/V2/Member/Privacy");
    }
}
