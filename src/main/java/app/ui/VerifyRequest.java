package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

/**
 * Verification of a Facebook member's phone with the member's token; targetPage is the page that
 * follows.
 */
public class VerifyRequest implements VerificationApi {
    String token;
    final String targetPage;

    public VerifyRequest(String token, String targetPage) {
        this.token = token;
        this.targetPage = targetPage;
    }

    @Override
    public Observable<LoginReturnCode> submitCode(String phone, int action) {
        return TorlaNixApiClient.resendVerifyCode(token, action, phone, targetPage);
    }

    @Override
    public Observable<LoginReturnCode> sendCode(String phone, int action) {
        return TorlaNixApiClient.createFacebookMemberRegister(phone, token, action);
    }
}
