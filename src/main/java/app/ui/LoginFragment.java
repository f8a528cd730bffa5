/*
 * Login options screen. It wires four option views: login starts the login flow, two others open
 * referee screens and the last has its indicator hidden. On each resume a stored auth cookie
 * disables the login option. The title is set once the activity exists, and the action bar helper
 * is configured when the options menu is built.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class LoginFragment extends BaseFragment
{
    private LoginOptionView loginButton;

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        View localView = paramLayoutInflater.inflate(2130968901, null, false);
        loginButton = ((LoginOptionView)localView.findViewById(2131756076));
        LoginOptionView localOptionView1 = (LoginOptionView)localView.findViewById(2131756077);
        LoginOptionView localOptionView2 = (LoginOptionView)localView.findViewById(2131756078);
        ((LoginOptionView)localView.findViewById(2131756079)).indicatorView.setVisibility(View.GONE);
        loginButton.setOnClickListener(new LoginClickListener(this));
        localOptionView1.setOnClickListener(new RefereeEntryClickListener(this));
        localOptionView2.setOnClickListener(new RefereeInfoClickListener(this));
        return localView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A stored auth cookie means the user is already logged in
        if (AuthSessionHelper.getInstance(getActivity()).cookieStore.prefs.getString("com.torlanix.cookie.auth", null) != null)
        {
            // Removing the listener makes the login row inert. Only onCreateView, when it rebuilds
            // the view, attaches a listener again.
            loginButton.indicatorView.setVisibility(View.GONE);
            loginButton.setOnClickListener(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle paramBundle)
    {
        super.onActivityCreated(paramBundle);
        // Guarded so that hostActivity is used only while the fragment is attached.
        if (isAdded())
            TitleHelper.setTitle(hostActivity.getString(2131297571), hostActivity);
    }

    @Override
    public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
    {
        super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
        actionBarHelper.configure(false, false);
    }

    @Override
    public final PanelListener createPanelListener(Menu paramMenu)
    {
        return new MenuHelper.MenuHelperCallback(paramMenu);
    }
}
