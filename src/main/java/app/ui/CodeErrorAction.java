package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;

/**
 * After the code field's shake: the shop's message, and the field's normal look again.
 */
final class CodeErrorAction extends AnimatorListenerAdapter {
    private final PhoneVerificationFragment fragment;
    private final LoginReturnCode code;

    CodeErrorAction(PhoneVerificationFragment fragment, LoginReturnCode code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.codeInput.updateMask();
        PhoneVerificationFragment.showMessage(fragment, code.Message);
    }
}
