package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

/* Handles the return code of the password reset request. */
final class LoginResultSubscriber2 extends BaseSubscriber
{
    private LoginPresenter presenter;

    LoginResultSubscriber2(LoginPresenter paramLoginPresenter)
    {
        this.presenter = paramLoginPresenter;
    }
    
    @Override
    public final void onNext(Object paramObject)
    {
        // A null result is ignored, so the loading indicator is left as it is.
        LoginReturnCode localLoginReturnCode = (LoginReturnCode) paramObject;
        if (localLoginReturnCode != null)
        {
            if ("API3151".equals(localLoginReturnCode.ReturnCode))
            {
                TorlaNixApiClient.getPhoneDialVerifyStatus("ResetPassword").subscribe(new ResetPasswordSubscriber(presenter));
            } else
            {
                // API3152 and any unlisted code fall through without any action.
                if (!"API3152".equals(localLoginReturnCode.ReturnCode))
                    if ("API3154".equals(localLoginReturnCode.ReturnCode))
                    {
                        // API3154 differs from API3151 only by setting resetRequested before the
                        // same status check.
                        presenter.resetRequested = true;
                        TorlaNixApiClient.getPhoneDialVerifyStatus("ResetPassword").subscribe(new ResetPasswordSubscriber(presenter));
                    }
                    else if ("API3159".equals(localLoginReturnCode.ReturnCode))
                    {
                        // API3159 ends the flow, so loading is hidden before the server message is
                        // shown.
                        presenter.loginView.hideLoading();
                        presenter.loginView.showServerMessage(localLoginReturnCode.Message);
                    }
            }
            
        }
    }
}
