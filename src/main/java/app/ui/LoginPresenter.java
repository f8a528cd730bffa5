package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Drives sign-in and password reset. onSignedIn clears loggingIn and onTokenReceived sets it.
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
    public final void onErrorCode(int paramInt, String paramString) {
        this.loginView.hideLoading();
        // When paramInt is 5 or more, the max-retries error replaces the message. For example, 4
        // still shows paramString.
        if (paramInt >= maxRetries) {
            this.loginView.showMaxRetriesError();
            return;
        }
        this.loginView.showErrorMessage(paramString);
    }

    @Override
    public final void onSignedIn(String paramString1, String paramString2) {
        this.loginView.showLoading();
        this.loggingIn = false;
        String err = null;
        // A null or whitespace-only second value is rejected before any request is sent. The first
        // value is not checked.
        if (paramString2 != null && !"".equals(paramString2.trim()))
        {
            err = paramString1;
        } else
        {
            this.loginView.hideLoading();
            this.loginView.showEmptyFieldError();
            return;
        }

        int i = -1;
        int shopId;
        LoginSession session;
        // Shop id 357 is sent only when a session user exists. Otherwise it is -1.
        if (LoginSession.getInstance().user != null)
            shopId = 357;
        else
            shopId = i;
        session = LoginSession.getInstance();
        String accessToken;

        // The token comes from the same session, and null is sent when there is no user.
        if (session.user != null)
            accessToken = session.user.getToken();
        else
            accessToken = null;

        TorlaNixApiClient.loginTorlaNixMember(err, paramString2, shopId, "AndroidApp", "Mobile", accessToken).subscribe(new LoginResultSubscriber(this));
    }

    @Override
    public final void onTokenReceived(String paramString) {
        this.loginView.showLoading();
        this.loggingIn = true;
        int i = -1;
        int shopId;
        // This uses the same user-dependent shop id as onSignedIn.
        if (LoginSession.getInstance().user != null)
            shopId = 357;
        else
            shopId = i;

        TorlaNixApiClient.resetTorlaNixMemberPassword(paramString, shopId).subscribe(new LoginResultSubscriber2(this));
    }
}
