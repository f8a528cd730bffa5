/*
 * Handles the return code from a verification request for VerifyPresenter. It hides the progress
 * indicator, then matches ReturnCode against four fixed codes to choose how the view reacts. Any
 * other code is ignored once the progress is hidden.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

final class AuthCodeSubscriber extends BaseSubscriber<LoginReturnCode> {
    private VerifyPresenter presenter;

    AuthCodeSubscriber(VerifyPresenter verifyPresenter) {
        this.presenter = verifyPresenter;
    }

    @Override
    public final void onNext(LoginReturnCode loginReturnCode) {
        LoginReturnCode loginReturnCode1 = loginReturnCode;
        VerifyPresenter verifyPresenter = this.presenter;
        // Progress is hidden before the code is checked, so every outcome, an unmatched code
        // included, leaves no progress showing.
        verifyPresenter.view.hideProgress();
        if ("API3021".equals(loginReturnCode1.ReturnCode)) {
            if (verifyPresenter.view instanceof RegistrationViewHost) {
                ((RegistrationViewHost) verifyPresenter.view).onVerified();
            }
        } else if ("API3022".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.showConfirmDialog(loginReturnCode1.Message, verifyPresenter);
        } else if ("API3023".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.showConfirmDialog(loginReturnCode1.Message, verifyPresenter);
        } else if ("API3029".equals(loginReturnCode1.ReturnCode)) {
            verifyPresenter.view.showErrorDialog(loginReturnCode1.Message);
        }
    }
}
