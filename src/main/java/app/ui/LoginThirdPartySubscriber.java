package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * Passes the third-party login's answer to the presenter's listener.
 */
final class LoginThirdPartySubscriber extends BaseSubscriber<LoginReturnCode> {
    private final ThirdPartyLoginPresenter presenter;

    LoginThirdPartySubscriber(ThirdPartyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LoginReturnCode result) {
        if (presenter.listener != null) {
            presenter.listener.onLoginResult(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ThirdPartyLoginPresenter.handleError(presenter);
    }
}
