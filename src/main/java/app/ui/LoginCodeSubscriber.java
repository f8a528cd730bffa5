/*
 * Reacts to the return code of a login check for VerifyPresenter. One code starts a member login
 * call whose result goes to FacebookLoginSubscriber, and progress stays shown while that call
 * runs. Three other codes hide progress, then open a named page or show the server message. An
 * unmatched code changes nothing, and the progress stays as it is.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

final class LoginCodeSubscriber extends BaseSubscriber<LoginReturnCode> {
    private VerifyPresenter presenter;

    LoginCodeSubscriber(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(LoginReturnCode loginReturnCode) {
        LoginReturnCode loginReturnCode1 = loginReturnCode;
        VerifyPresenter verifyPresenter = this.presenter;
        if ("API3101".equals(loginReturnCode1.ReturnCode)) {
            String str;
            AppSession session = AppSession.getInstance();
            if (session.member != null) {
                str = session.member.getAccessToken();
            } else {
                str = null;
            }
            // The numeric argument is 357 when the session holds a member and -1 otherwise;
            // without a member, the token and user id both stay null.
            int i = -1;
            if (AppSession.getInstance().member != null) {
                i = 357;
            }
            session = AppSession.getInstance();
            String userId = null;
            if (session.member != null) {
                userId = session.member.getUserId();
            }
            TorlaNixApiClient.loginFacebookMember(str, i, "AndroidApp", "Mobile", userId).subscribe(new FacebookLoginSubscriber(verifyPresenter));
        } else if ("API3102".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.hideProgress();
            // The page opens only when the view also implements FragmentCallback; otherwise
            // progress is hidden and nothing else happens.
            if (verifyPresenter.view instanceof FragmentCallback) {
                ((FragmentCallback) verifyPresenter.view).openPage("CellPhoneVerify");
            }
        } else if ("API3103".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.hideProgress();
            if (verifyPresenter.view instanceof FragmentCallback) {
                ((FragmentCallback) verifyPresenter.view).openPage("Register");
            }
        } else if ("API3109".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.hideProgress();
            verifyPresenter.view.showError(loginReturnCode1.Message);
        }
    }
}
