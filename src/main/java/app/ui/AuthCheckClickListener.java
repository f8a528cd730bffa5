/*
 * Routes a click from ShopCustomerServiceFragment either straight to MemberActivity through
 * ActivityRequest or to LoginNavigator, which is given MemberActivity's class name.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;
import android.os.Bundle;
import android.view.View;

/**
 * Both branches open the member zone (MemberActivity). The stored auth cookie decides whether the
 * login comes first.
 */
final class AuthCheckClickListener implements View.OnClickListener
{
	private ShopCustomerServiceFragment fragment;

	AuthCheckClickListener(ShopCustomerServiceFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		// Any stored value under the auth key counts as signed in, even an empty one; only a
		// missing key, read as null, takes the LoginNavigator branch.
		boolean isAuthed = AuthSessionHelper.getInstance(this.fragment.getContext()).cookieStore.preferences
				.getString("com.torlanix.cookie.auth", null) != null;
		if (isAuthed)
		{
			FragmentActivity activity = this.fragment.getActivity();
			// The request carries an empty Bundle.
			Bundle bundle = new Bundle();
			ActivityRequest request = ActivityRequest.create(MemberActivity.class);
			request.bundle = bundle;
			request.start(activity);
		}
		else
		{
			Class cls = MemberActivity.class;
			boolean clearPage = false;
			// The target goes in as a class name string, with a null second argument and clearPage
			// false.
			LoginNavigator navigator = LoginNavigator.create(cls.getName(), null,
					clearPage);
			navigator.navigate(this.fragment.getActivity());
		}
	}
}
