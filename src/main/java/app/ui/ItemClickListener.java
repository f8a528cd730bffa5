/*
 * Passes a banner image click to the adapter's listener, with the image index fixed when the view
 * was created.
 */
package app.ui;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
	private BannerPagerAdapter adapter;
	private int position;

	ItemClickListener(BannerPagerAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		// The listener is looked up on each click, and the click is dropped when none is set.
		if (this.adapter.listener != null)
		{
			this.adapter.listener.onItemClick(this.position);
		}
	}
}
