/*
 * Click handler that starts the login flow from the fragment's host activity, using a navigator
 * built with null arguments and false.
 */
package app.ui;

import android.view.View;

final class LoginClickListener
    implements View.OnClickListener
{
    private LoginFragment fragment;

    LoginClickListener(LoginFragment paramLoginFragment)
    {
        fragment = paramLoginFragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        LoginNavigator.create(null, null, false).navigate(fragment.getActivity());
    }
}
