/*
 * On click, posts a SHARE FanPageEvent carrying the fan page data given at construction to the
 * shared EventBus instance.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.fanpage.FBData;

final class FanPageShareClickListener2 implements View.OnClickListener
{
	private FBData fbData;

	private FanPageViewHolder presenter;
	
	FanPageShareClickListener2(FanPageViewHolder presenter, FBData fbData)
	{
		this.presenter = presenter;
		this.fbData = fbData;
	}

	@Override
	public final void onClick(View v)
    {
		EventBus.getInstance().post(new FanPageEvent(this.fbData, FanPageEvent.SHARE));
    }
}
