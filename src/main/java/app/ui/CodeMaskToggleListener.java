package app.ui;

import android.view.View;

/**
 * Shows or masks the code field's text.
 */
final class CodeMaskToggleListener implements View.OnClickListener {
    private final PhoneVerificationFragment fragment;

    CodeMaskToggleListener(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.codeInput.inputMask == 129) {
            fragment.codeInput.setTextNoMask();
        } else {
            fragment.codeInput.setTextMask();
        }
    }
}
