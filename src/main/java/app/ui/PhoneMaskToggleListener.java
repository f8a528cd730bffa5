package app.ui;

import android.view.View;

/**
 * Shows or masks the phone field's text.
 */
final class PhoneMaskToggleListener implements View.OnClickListener {
    private final PhoneVerificationFragment fragment;

    PhoneMaskToggleListener(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.phoneInput.inputMask == 129) {
            fragment.phoneInput.setTextNoMask();
        } else {
            fragment.phoneInput.setTextMask();
        }
    }
}
