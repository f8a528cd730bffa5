/*
 * Handles the login response on the presenter's view. It always hides loading first, then maps
 * API3041 to success with the response data, API3042 to failure, and API3049 to failure plus the
 * server message. A null response or any other code only hides the loading.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

final class LoginResultSubscriber extends BaseSubscriber {

    private LoginPresenter owner;

    LoginResultSubscriber(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object response) {
        LoginReturnCode loginStatusResult = (LoginReturnCode) response;
        LoginPresenter presenter = owner;
        presenter.loginView.hideLoading();
        if (loginStatusResult != null) {
            if ("API3041".equals(loginStatusResult.ReturnCode)) {
                presenter.loginView.onLoginSuccess(loginStatusResult.Data);
            } else if ("API3042".equals(loginStatusResult.ReturnCode)) {
                presenter.loginView.onLoginFailed();
            } else if ("API3049".equals(loginStatusResult.ReturnCode)) {
                presenter.loginView.onLoginFailed();
                presenter.loginView.showError(loginStatusResult.Message);
            }
        }
    }
}
