/*
 * Hosts two pages, ECouponMemberFragment and ECouponListFragment, inside a TabbedFragment. An
 * optional tab key argument chooses the starting tab once, on the first resume. Between onStart
 * and onStop the fragment keeps the soft keyboard hidden, restores the saved input mode
 * afterwards, and is registered with Analytics. Its onEventMainThread methods relabel the collect
 * tab and jump to it. Selecting a tab tracks its screen name, and selecting the second tab while
 * no auth cookie is stored opens the login screen once; isShow guards this and survives
 * recreation.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.torlanix.event.ECouponLoginEvent;
import com.torlanix.event.PickECouponSuccessEvent;

public class EcouponTabFragment extends TabbedFragment {

    private int softInputMode;
    /**
     * Set when login is launched from the second tab and cleared when the first tab is selected,
     * so the prompt appears at most once per visit to the second tab.
     */
    private boolean isShow = false;

    public static EcouponTabFragment newInstance(int key) {
        return newInstance(key, true);
    }

    public static EcouponTabFragment newInstance(int key, boolean showHomeBtn) {
        EcouponTabFragment fragment = new EcouponTabFragment();
        Bundle arg = new Bundle();
        arg.putInt("ecoupontabFragment.tab.key", key);
        arg.putBoolean("com.torlanix.extra.loadHomeBtn", showHomeBtn);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean showHomeBtn = getArguments().getBoolean("com.torlanix.extra.loadHomeBtn");
        // The title is set only while the fragment is attached to an Activity.
        if (this.isAdded()) {
            ActionBarHelper.setTitle(activity.getString(R.string.app_name_mall), activity);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addPage(getString(R.string.ecoupon_use_coupontitle), ECouponMemberFragment.class, null);
        addPage(getString(R.string.ecoupon_getcoupon), ECouponListFragment.class, null);
        refreshPages();
        // This call hides the keyboard and tracks the first screen, but it also resets isShow to
        // false, so the saved flag must be restored after it and not before.
        onPageSelected(0);
        if (savedInstanceState != null) {
            this.isShow = savedInstanceState.getBoolean(KEY_IS_NEED_TO_SHOW_LOGIN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getArguments().containsKey("ecoupontabFragment.tab.key")) {
            setCurrentPage(getArguments().getInt("ecoupontabFragment.tab.key"));
            // Removing the key makes it apply only once, so later resumes keep whatever tab the
            // user chose.
            getArguments().remove("ecoupontabFragment.tab.key");
        }
        if (getCurrentPage() == 0) {
            AnalyticsTracker.setScreenName2(getString(R.string.analytic_ecoupon_hasdrawed));
            AnalyticsTracker.trackScreenView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // remember SoftInputMode
        softInputMode = getActivity().getWindow().getAttributes().softInputMode;

        // hide the keyboard
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Analytics.getInstance().register(this /* subscriber */, false, 0);

        // The page count check keeps screen tracking from running before any pages exist.
        if (getPageCount() > 0 ) {
            if (getCurrentPage() == 1) {
                AnalyticsTracker.setScreenName2(getString(R.string.analytic_ecoupon_getcoupon));
                AnalyticsTracker.trackScreenView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restore SoftInputMode
        getActivity().getWindow().setSoftInputMode(this.softInputMode);
        Analytics.getInstance().unregister(this /* subscriber */);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuHelper.refresh();
    }

    public void onEventMainThread(ECouponLoginEvent event) {
        String ecouponNumber = event.getEcouponNumber();
        for (int index = 0; index < getPageCount(); index++) {
            // Tabs are matched by whether their text contains the plain collect label rather than
            // by index, and the text is replaced with the bracketed label that holds the event's
            // coupon number.
            if (getTabText(index).toString().indexOf(getString(R.string.ecoupon_getcoupon)) >= 0) {
                setTabText(String.format(getString(R.string.ecoupon_getcoupon_bracket), ecouponNumber), index);
            }
        }
    }

    public void onEventMainThread(PickECouponSuccessEvent event) {
        setCurrentPage(1);
    }

    private static final String KEY_IS_NEED_TO_SHOW_LOGIN = "com.torlanix.ecoupon.ecoupontab.isshow";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean(KEY_IS_NEED_TO_SHOW_LOGIN, this.isShow);
        }
    }

    @Override
    public void onPageSelected(int position) {

        // hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getView() must be non-null here, so this method can run only once the fragment's view
        // exists.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        if (position == 0) {
            AnalyticsTracker.setScreenName2(getString(R.string.analytic_ecoupon_hasdrawed));
            AnalyticsTracker.trackScreenView();
            isShow = false;
        } else if (position == 1) {
            AnalyticsTracker.setScreenName2(getString(R.string.analytic_ecoupon_getcoupon));
            AnalyticsTracker.trackScreenView();
            // Login is judged only by whether the auth cookie key holds any value, so an empty
            // string still counts as logged in.
            String accessToken = AuthSessionHelper.getInstance(getActivity()).cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
            boolean isLogin = accessToken != null;
            if (!isLogin && !isShow) {
                isShow = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("bundle.should.accesstoken", true);
                LoginNavigator.create(null, bundle, true).navigate(getActivity());
            }
        }

    }

}
