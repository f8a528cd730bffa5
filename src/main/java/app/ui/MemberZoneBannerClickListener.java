/*
 * On click, hands the first layout template loaded by the ad presenter to the template listener.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

final class MemberZoneBannerClickListener implements View.OnClickListener
{

	private ShopDataSource presenter;

	MemberZoneBannerClickListener(ShopDataSource presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v)
    {
        ArrayList<LayoutTemplateData> ds = this.presenter.adPresenter.layoutTemplates;
        // A null or empty list, or a missing listener, makes the click do nothing.
        if ((ds != null) && (ds.size() > 0) &&
                (this.presenter.templateListener != null))
        {
        	this.presenter.templateListener.onTemplateSelected(ds.get(0));
        }
    }
}
