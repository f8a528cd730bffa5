package app.ui;

import android.view.View;

import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;

/**
 * The shop offers a third-party login: the login screen shows its button.
 */
final class ThirdPartyAuthListener implements MainPageDataLoader.ThirdPartyAuthCallback {
    private final ShopDataSource fragment;

    ThirdPartyAuthListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthInfoLoaded(ThirdPartyAuthInfoRoot authInfo) {
        if (fragment.getView() != null) {
            fragment.getView().findViewById(R.id.login_line_button).setVisibility(View.VISIBLE);
        }
    }
}
