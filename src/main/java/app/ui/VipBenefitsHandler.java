/*
 * When VIP benefits load, copies the benefits model's Data into the shop data source's
 * pendingPhone field.
 */
package app.ui;

import com.torlanix.data.model.login.VipMemberBenefitsModel;

public final class VipBenefitsHandler implements MainPageDataLoader.VipBenefitsCallback {

	private ShopDataSource appState;

	VipBenefitsHandler(ShopDataSource appState)
	{
		this.appState = appState;
	}

    @Override
    public final void onVipBenefitsLoaded(VipMemberBenefitsModel vipMemberBenefitsModel)
    {
    	this.appState.pendingPhone = vipMemberBenefitsModel.Data;
    }
}
