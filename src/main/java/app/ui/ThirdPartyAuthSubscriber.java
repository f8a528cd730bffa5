/*
 * Stores the third-party auth response on the data loader in every case. The auth listener is
 * called only when it is set, the return code equals ApiVersion.apiVersion, data is present and
 * its third-party auth number flag is true. An error reports a load failure through the loader.
 */
package app.ui;

import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;

public final class ThirdPartyAuthSubscriber extends BaseSubscriber
{

	private MainPageDataLoader presenter;

	public ThirdPartyAuthSubscriber(MainPageDataLoader presenter)
	{
		super();
		this.presenter = presenter;
	}

    @Override
    public final void onNext(Object thirdPartyAuthInfoRoot)
    {
        this.presenter.thirdPartyAuthInfo = (ThirdPartyAuthInfoRoot)  thirdPartyAuthInfoRoot;
        if ((this.presenter.authListener != null) && ApiVersion.apiVersion.equals(this.presenter.thirdPartyAuthInfo.getReturnCode()) &&
                (this.presenter.thirdPartyAuthInfo.getData() != null) &&
                this.presenter.thirdPartyAuthInfo.getData().isThirdPartyAuthNumber())
        {
        	this.presenter.authListener.onAuthInfoLoaded(this.presenter.thirdPartyAuthInfo);
        }
    }
    
    @Override
    public final void onError(Throwable e)
	{
		super.onError(e);
		this.presenter.loader.onLoadError();
	}
}
