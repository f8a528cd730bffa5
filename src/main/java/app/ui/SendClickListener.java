package app.ui;

import android.view.View;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * The phone verification page's send button: sends the phone and its verify code to the shop.
 */
final class SendClickListener implements View.OnClickListener {
    private final PhoneVerificationFragment fragment;

    SendClickListener(PhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProgress();
        if (PhoneVerificationFragment.validateInput(fragment)) {
            fragment.addSubscription(TorlaNixApiClient.confirmTorlaNixMemberVerifyCode(
                    fragment.phoneInput.editText.getText().toString(), 357, "Mobile",
                    fragment.codeInput.editText.getText().toString()).subscribe(new PhoneVerifySubscriber(fragment)));
        }
    }
}
