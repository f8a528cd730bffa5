package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * Hands the shop's answer to a phone verification to its page.
 */
final class PhoneVerifySubscriber extends BaseSubscriber<LoginReturnCode> {
    private final PhoneVerificationFragment fragment;

    PhoneVerifySubscriber(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(LoginReturnCode code) {
        PhoneVerificationFragment.handleReturnCode(fragment, code);
    }
}
