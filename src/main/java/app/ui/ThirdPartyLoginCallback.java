/*
 * Routes third-party registration-status results for ShopDataSource. Success logs in with the
 * returned token, a redirect pushes a fragment built from that token, and an error or failure
 * shows the server message in a dialog. An error also clears the session access token, so the
 * fragment's next refreshAccounts falls through to onLoginRequested, which asks the session user
 * to log in with the fragment's pendingToken.
 */
package app.ui;

import com.torlanix.data.model.login.LoginThirdPartyReturnCode;

public final class ThirdPartyLoginCallback implements ThirdPartyLoginPresenter.Callback {
    final ShopDataSource fragment;

    ThirdPartyLoginCallback(ShopDataSource contentDetailFragment) {
        this.fragment = contentDetailFragment;
    }

    @Override
    public final void onLoginSuccess(LoginThirdPartyReturnCode response) {
        this.fragment.loginThirdPartyMember(response.getData().getToken());
    }

    @Override
    public final void onLoginRedirect(LoginThirdPartyReturnCode response) {
        this.fragment.registerFragment(TokenFormatter.format(response.getData().getToken()));
    }

    @Override
    public final void onLoginError(LoginThirdPartyReturnCode response) {
        DialogHelper3.show(this.fragment.activity, "", response.getMessage(), "確認",
                new ClickDismissListener(this), "", null, null);
        LoginSession.getInstance().accessToken = "";
    }

    @Override
    public final void onLoginFailure(LoginThirdPartyReturnCode response) {
        DialogHelper3.show(this.fragment.activity, "", response.getMessage(), "確認",
                new DialogDismissListener2(this), "", null, null);
    }

    @Override
    public final void onLoginRequested() {
        LoginSession session = LoginSession.getInstance();
        String token = this.fragment.pendingToken;
        if (session.user != null) {
            session.user.requestLogin(token);
        }
    }
}
