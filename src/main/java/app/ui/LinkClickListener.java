/*
 * Opens the stored URL with LinkOpener from the fragment's activity when the view is clicked.
 */
package app.ui;

import android.view.View;

final class LinkClickListener implements View.OnClickListener
{
	private ShopCustomerServiceFragment fragment;
	private String url;

	LinkClickListener(ShopCustomerServiceFragment fragment, String url)
	{
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public final void onClick(View view)
	{
		// The activity is fetched at click time, not at construction.
		new LinkOpener(this.url).open(this.fragment.getActivity());
	}
}
