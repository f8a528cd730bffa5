package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the phone field's shake: the field's normal look again.
 */
final class InvalidInputAction extends AnimatorListenerAdapter {
    private final PhoneVerificationFragment fragment;

    InvalidInputAction(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.phoneInput.updateMask();
    }
}
