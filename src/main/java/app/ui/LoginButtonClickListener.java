package app.ui;

import android.view.View;

/**
 * The verification page's next button, which checks the typed phone.
 */
final class LoginButtonClickListener implements View.OnClickListener {
    private final VerifyFragment fragment;

    LoginButtonClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.requestVerify(fragment.numberInput.editText.getText().toString());
    }
}
