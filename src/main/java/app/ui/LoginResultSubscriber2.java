/*
 * Handles the password-reset return code. API3151 and API3154 both start a phone dial verification
 * status check for the ResetPassword flow, and API3154 also sets resetRequested first. API3159
 * hides the loading view and shows the server message.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

/* Handles the return code of the password reset request. */
final class LoginResultSubscriber2 extends BaseSubscriber
{
    private LoginPresenter presenter;

    LoginResultSubscriber2(LoginPresenter presenter)
    {
        this.presenter = presenter;
    }
    
    @Override
    public final void onNext(Object result)
    {
        LoginReturnCode returnCode = (LoginReturnCode) result;
        if (returnCode != null)
        {
            if ("API3151".equals(returnCode.ReturnCode))
            {
                TorlaNixApiClient.getPhoneDialVerifyStatus("ResetPassword").subscribe(new ResetPasswordSubscriber(presenter));
            } else
            {
                // API3152, any unlisted code and a null result do nothing here, so the loading
                // view stays as it is.
                if (!"API3152".equals(returnCode.ReturnCode))
                    if ("API3154".equals(returnCode.ReturnCode))
                    {
                        // Set before the check is subscribed, so the flag is already true when its
                        // result comes back.
                        presenter.resetRequested = true;
                        TorlaNixApiClient.getPhoneDialVerifyStatus("ResetPassword").subscribe(new ResetPasswordSubscriber(presenter));
                    }
                    else if ("API3159".equals(returnCode.ReturnCode))
                    {
                        presenter.loginView.hideLoading();
                        presenter.loginView.showServerMessage(returnCode.Message);
                    }
            }
            
        }
    }
}
