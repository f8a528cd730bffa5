package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Drives sign-in and password reset. onPasswordSubmitted clears loggingIn and onPasswordResetRequested
 * sets it.
 */
public final class LoginPresenter
        implements LoginActionCallback {
    boolean loggingIn;
    boolean resetRequested;
    private Context context;
    MemberRegistrationHandler loginModel;
    LoginStatusView loginView;
    private final int maxRetries = 5;
    private final String resetPasswordAction = "ResetPassword";

    public LoginPresenter(FragmentActivity paramFragmentActivity, DialogPresenter dialogPresenter) {
        this.context = paramFragmentActivity;
        this.loginModel = new MemberRegistrationHandler(paramFragmentActivity, dialogPresenter);
        this.loginView = dialogPresenter;
    }

    @Override
    public final void onErrorCode(int failures, String message) {
        this.loginView.hideLoading();
        // When failures is 5 or more, the max-retries error replaces the message. For example, 4
        // still shows the message.
        if (failures >= maxRetries) {
            this.loginView.showMaxRetriesError();
            return;
        }
        this.loginView.showErrorMessage(message);
    }

    @Override
    public final void onPasswordSubmitted(String phone, String password) {
        this.loginView.showLoading();
        this.loggingIn = false;
        String cellPhone = null;
        // A null or whitespace-only password is rejected before any request is sent. The phone is
        // not checked.
        if (password != null && !"".equals(password.trim()))
        {
            cellPhone = phone;
        } else
        {
            this.loginView.hideLoading();
            this.loginView.showEmptyFieldError();
            return;
        }

        int shopId;
        LoginSession session;
        // Shop id 357 is sent only when a session user exists. Otherwise it is -1.
        if (LoginSession.getInstance().user != null)
            shopId = 357;
        else
            shopId = -1;
        session = LoginSession.getInstance();
        String accessToken;

        // The token comes from the same session, and null is sent when there is no user.
        if (session.user != null)
            accessToken = session.user.getToken();
        else
            accessToken = null;

        TorlaNixApiClient.loginTorlaNixMember(cellPhone, password, shopId, "AndroidApp", "Mobile", accessToken).subscribe(new LoginResultSubscriber(this));
    }

    @Override
    public final void onPasswordResetRequested(String phone) {
        this.loginView.showLoading();
        this.loggingIn = true;
        int shopId;
        // This uses the same user-dependent shop id as onPasswordSubmitted.
        if (LoginSession.getInstance().user != null)
            shopId = 357;
        else
            shopId = -1;

        TorlaNixApiClient.resetTorlaNixMemberPassword(phone, shopId).subscribe(new LoginResultSubscriber2(this));
    }
}
