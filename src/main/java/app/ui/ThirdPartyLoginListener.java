package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * The third-party member's login: API3041 brings the member in, else the server's message shows.
 */
final class ThirdPartyLoginListener implements ThirdPartyLoginPresenter.Listener {
    private final ShopDataSource fragment;

    ThirdPartyLoginListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginResult(LoginReturnCode result) {
        if ("API3041".equals(result.ReturnCode)) {
            new MemberRegistrationHandler(fragment.activity, fragment).handleRegistration(RegistrationType.TorlaNixLogin);
        } else {
            fragment.showAlert(result.Message);
        }
    }
}
