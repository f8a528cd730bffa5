package app.ui;

import android.view.View;

/**
 * The Facebook login button: starts the Facebook login of the member zone.
 */
final class FacebookLoginClickListener implements View.OnClickListener {
    private final ShopDataSource fragment;

    FacebookLoginClickListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MemberState.getInstance().cart.setFacebookLogin();
        LoginSession session = LoginSession.getInstance();
        if (session.shopInfo != null) {
            session.shopInfo.refreshMemberZone();
        }
    }
}
