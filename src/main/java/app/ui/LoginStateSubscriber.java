/*
 * Handles the return code of a state check for VerifyPresenter, hiding progress first and then
 * choosing the next step. A VerificationApiImpl request is matched against the API303x codes and
 * sends codes for the Register page. Any other request is matched against the API311x codes and
 * sends codes for the VerifyRequest's own target page, falling back to Register. Codes outside
 * each set leave the view unchanged apart from the hidden progress.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

final class LoginStateSubscriber extends BaseSubscriber<LoginReturnCode> {
    private VerifyPresenter presenter;

    LoginStateSubscriber(VerifyPresenter verifyPresenter) {
        this.presenter = verifyPresenter;
    }

    @Override
    public final void onNext(LoginReturnCode loginReturnCode) {
        LoginReturnCode loginReturnCode1 = loginReturnCode;
        // The request type is checked once per result, so the two code families never mix: an
        // API311x code arriving for a VerificationApiImpl request is ignored.
        if (this.presenter.request instanceof VerificationApiImpl) {
            VerifyPresenter verifyPresenter = this.presenter;
            verifyPresenter.view.hideProgress();
            if ("API3031".equals(loginReturnCode1.ReturnCode)) {
                // The boolean argument is the only difference between the API3031 and API3034
                // outcomes, as it is between API3111 and API3114 below.
                verifyPresenter.view.sendVerifyCode("Register", false);
            } else if ("API3032".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.showAlert(loginReturnCode1.Message);
            } else if ("API3033".equals(loginReturnCode1.ReturnCode)) {
                if (verifyPresenter.view instanceof FragmentCallback) {
                    ((FragmentCallback) verifyPresenter.view).submitPhoneInput();
                }
            } else if ("API3034".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.sendVerifyCode("Register", true);
            } else if ("API3039".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.showErrorDialog(loginReturnCode1.Message);
            }
        } else {
            VerifyPresenter verifyPresenter = this.presenter;
            verifyPresenter.view.hideProgress();
            if ("API3111".equals(loginReturnCode1.ReturnCode)) {
                // Only a VerifyRequest carries a target page; for any other request the code is
                // sent for Register.
                if (verifyPresenter.request instanceof VerifyRequest) {
                    verifyPresenter.view.sendVerifyCode(((VerifyRequest) verifyPresenter.request).targetPage, false);
                } else {
                    verifyPresenter.view.sendVerifyCode("Register", false);
                }
            } else if ("API3112".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.showAlert(loginReturnCode1.Message);
            } else if ("API3113".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.showErrorDialog(loginReturnCode1.Message);
            } else if ("API3114".equals(loginReturnCode1.ReturnCode)) {
                if (verifyPresenter.request instanceof VerifyRequest) {
                    verifyPresenter.view.sendVerifyCode(((VerifyRequest) verifyPresenter.request).targetPage, true);
                } else {
                    verifyPresenter.view.sendVerifyCode("Register", true);
                }
            } else if ("API3119".equals(loginReturnCode1.ReturnCode)) {
                verifyPresenter.view.showErrorDialog(loginReturnCode1.Message);
            }
        }
    }
}
