package app.ui;

import android.view.View;

/**
 * The LINE login button: opens the shop's third-party login page.
 */
final class LineLoginClickListener implements View.OnClickListener {
    private final ShopDataSource fragment;

    LineLoginClickListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MemberState.getInstance().cart.setThirdPartyLogin();
        LoginSession session = LoginSession.getInstance();
        if (session.shopInfo != null) {
            session.shopInfo.showError("https://" + GsonHolder.getPrimaryDomain() + "/v2/Login/ThirdpartyOAuth?shopId=357");
        }
    }
}
