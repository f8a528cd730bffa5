/*
 * Receives a third-party login result and routes it to the presenter's callback by return code;
 * errors first get the base subscriber's handling, then the presenter's error handler.
 */
package app.ui;

import com.torlanix.data.model.login.LoginThirdPartyReturnCode;

public final class LoginThirdPartyCallback extends BaseSubscriber {
    private ThirdPartyLoginPresenter callback;

    public LoginThirdPartyCallback(ThirdPartyLoginPresenter callback) {
        this.callback = callback;
    }

    @Override
    public final void onNext(Object value) {
        this.callback.lastReturnCode = (LoginThirdPartyReturnCode) value;
        if (this.callback.callback != null) {
            // The result is stored on the presenter even when it has no callback. SUCCESS and
            // REGISTER dispatch only with non-null data; VERIFY and ERROR dispatch regardless of
            // data; any other code, or SUCCESS or REGISTER without data, calls nothing.
            if (LoginReturnCodes.SUCCESS.equals(this.callback.lastReturnCode.getReturnCode()) && this.callback.lastReturnCode.getData() != null) {
                this.callback.callback.onLoginSuccess(this.callback.lastReturnCode);
            } else if (LoginReturnCodes.REGISTER.equals(this.callback.lastReturnCode.getReturnCode()) && this.callback.lastReturnCode.getData() != null) {
                this.callback.callback.onLoginRedirect(this.callback.lastReturnCode);
            } else if (LoginReturnCodes.VERIFY.equals(this.callback.lastReturnCode.getReturnCode())) {
                this.callback.callback.onLoginFailure(this.callback.lastReturnCode);
            } else if (LoginReturnCodes.ERROR.equals(this.callback.lastReturnCode.getReturnCode())) {
                this.callback.callback.onLoginError(this.callback.lastReturnCode);
            }
        }

    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        ThirdPartyLoginPresenter.handleError(this.callback);
    }
}
