/*
 * Subscriber for the register request. Results go to
 * RegistrationPresenter.handleRegistrationResult, and an error also hides the presenter's progress
 * after the base error handling.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;

final class RegistrationResultSubscriber extends BaseSubscriber
{
    private RegistrationPresenter presenter;

    RegistrationResultSubscriber(RegistrationPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object loginReturnCode)
    {
        LoginReturnCode returnCode = (LoginReturnCode) loginReturnCode;
        RegistrationPresenter.handleRegistrationResult(this.presenter, returnCode);
    }
    
    @Override
    public final void onError(Throwable e)
    {
    	super.onError(e);
    	this.presenter.view.hideProgress();
    }
}
