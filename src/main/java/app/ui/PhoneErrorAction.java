package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * After the phone field's shake: the shop's message, and the field's normal look again.
 */
final class PhoneErrorAction extends AnimatorListenerAdapter {
    private final PhoneVerificationFragment fragment;
    private final LoginReturnCode code;

    PhoneErrorAction(PhoneVerificationFragment fragment, LoginReturnCode code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.phoneInput.updateMask();
        PhoneVerificationFragment.showMessage(fragment, code.Message);
    }
}
