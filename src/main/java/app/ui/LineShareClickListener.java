/*
 * Builds a line.naver.jp URL from the stored id, passes it through UrlBuilder, and starts an
 * ACTION_VIEW intent for it from the fragment's activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class LineShareClickListener implements View.OnClickListener
{
	private ShopCustomerServiceFragment fragment;
	private String id;

	LineShareClickListener(ShopCustomerServiceFragment fragment, String id)
	{
		this.fragment = fragment;
		this.id = id;
	}

	@Override
	public final void onClick(View view)
	{
		String serviceUrl = "http://line.naver.jp/ti/p/" + id;
		UrlBuilder urlBuilder = new UrlBuilder(serviceUrl);
		// The fragment must be attached, since getActivity returns null otherwise.
		Context activity = this.fragment.getActivity();
		Uri uri = Uri.parse(urlBuilder.url);
		activity.startActivity(new Intent("android.intent.action.VIEW", uri));
	}
}
