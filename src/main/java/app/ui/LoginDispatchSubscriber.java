/*
 * Routes the return code of a login-related request to the LoginDispatchPresenter handler that
 * fits the presenter's current request, chosen by its runtime type. The subscriber does no
 * processing of its own: each handler receives both the presenter and the result.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

final class LoginDispatchSubscriber extends BaseSubscriber<LoginReturnCode> {
    /**
     * The request is read when each result arrives, so the handler chosen follows whatever request
     * the presenter holds at that moment.
     */
    private LoginDispatchPresenter presenter;

    LoginDispatchSubscriber(LoginDispatchPresenter loginDispatchPresenter) {
        this.presenter = loginDispatchPresenter;
    }

    @Override
    public final void onNext(LoginReturnCode loginReturnCode) {
        LoginReturnCode loginReturnCode1 = loginReturnCode;
        // Checks run in this order and the first match wins, so LoginApi comes after LoginApiImpl,
        // ThirdPartyLoginApi and AppLoginRequest, which are LoginApis too. ForgotPasswordState,
        // EmailVerifyState and ThirdPartyLoginApi share the default handler. An unmatched request
        // type drops the result.
        if (this.presenter.request instanceof ForgotPasswordState) {
            LoginDispatchPresenter.handleDefaultResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof PhoneVerifyState) {
            LoginDispatchPresenter.handlePhoneVerifyResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof EmailVerifyState) {
            LoginDispatchPresenter.handleDefaultResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof ChangePasswordState) {
            LoginDispatchPresenter.handleChangePasswordResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof LoginApiImpl) {
            LoginDispatchPresenter.handleLoginApiResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof ThirdPartyLoginApi) {
            LoginDispatchPresenter.handleDefaultResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof MemberCenterState) {
            LoginDispatchPresenter.handleMemberCenterResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof AppLoginRequest) {
            LoginDispatchPresenter.handleAppLoginResult(this.presenter, loginReturnCode1);
        } else if (this.presenter.request instanceof LoginApi) {
            LoginDispatchPresenter.handleLoginResult(this.presenter, loginReturnCode1);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Base error handling runs first, then the view's loading is dismissed so a failed request
        // does not leave it showing; onNext never dismisses loading itself.
        super.onError(th);
        this.presenter.view.dismissLoading();
    }
}
