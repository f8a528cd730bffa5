/*
 * Passes a VIP benefits response to the loader's benefits listener only when its return code
 * equals the API0001 name. An error reports a load failure through the loader.
 */
package app.ui;

import com.torlanix.data.model.login.VipMemberBenefitsModel;

public final class VipMemberSubscriber2 extends BaseSubscriber
{

	private MainPageDataLoader presenter;

	public VipMemberSubscriber2(MainPageDataLoader presenter)
	{
		super();
		this.presenter = presenter;
	}

    @Override
    public final void onNext(Object objectReturnCode)
    {
        VipMemberBenefitsModel vipMemberBenefitsModel = (VipMemberBenefitsModel) objectReturnCode;
        // The listener is not null-checked here, so benefitsListener has to be set before a
        // success result arrives.
        if (ApiReturnCode.API0001.name().equals(vipMemberBenefitsModel.ReturnCode))
        {
        	this.presenter.benefitsListener.onVipBenefitsLoaded(vipMemberBenefitsModel);
        }
    }
    
    @Override
    public final void onError(Throwable e)
	{
		super.onError(e);
		this.presenter.loader.onLoadError();
	}
}
