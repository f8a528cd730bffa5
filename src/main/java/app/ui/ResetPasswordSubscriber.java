package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * Answers of the password reset: the code sent to the member's phone (for LoginPresenter) or the
 * new password kept (for RegistrationPresenter).
 */
final class ResetPasswordSubscriber extends BaseSubscriber<LoginReturnCode> {
    private LoginPresenter loginPresenter;
    private RegistrationPresenter registrationPresenter;

    ResetPasswordSubscriber(LoginPresenter presenter) {
        this.loginPresenter = presenter;
    }

    ResetPasswordSubscriber(RegistrationPresenter presenter) {
        this.registrationPresenter = presenter;
    }

    @Override
    public void onNext(LoginReturnCode result) {
        if (registrationPresenter != null) {
            registrationPresenter.view.hideProgress();
            RegistrationPresenter.handleResetPasswordResult(registrationPresenter, result);
        } else {
            loginPresenter.loginView.hideLoading();
            // Any code but API0001 means no reset code waits for the phone; the server says why.
            if (ApiReturnCode.API0001.toString().equals(result.ReturnCode)) {
                loginPresenter.loginView.onResetCodeSent();
            } else {
                loginPresenter.loginView.showServerMessage(result.Message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (registrationPresenter != null) {
            registrationPresenter.view.hideProgress();
        } else {
            loginPresenter.loginView.hideLoading();
        }
    }
}
