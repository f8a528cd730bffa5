/*
 * Routes each side bar panel button to a screen and then closes the side bar. Cart, wishlist and
 * member check for a stored auth cookie. When the cookie is present they open the target directly;
 * when it is absent they start the login flow with the target name so it can open after sign-in.
 * Home always goes through the login navigator with no target. Coupon and orders navigate without
 * any check.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

final class MemberActionListener implements ButtonPanel.ButtonPanelListener {

    private SideBarFragment fragment;

    MemberActionListener(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClickHome() {
        LoginNavigator.create(null, null, false).navigate(fragment.getActivity());

        SideBarFragment.hideSideBar(fragment);
    }

    @Override
    public final void onClickCart() {
        // A null cookie under this preference key means there is no signed-in session; the same
        // fragment name is used whether the user goes straight there or through login.
        String authCookie = AuthSessionHelper.getInstance(fragment.getActivity()).cookieStore.preferences
                .getString("com.torlanix.cookie.auth", null);

        if (authCookie != null) {
            fragment.navigateTo("app.ui.ViewHolderCallback", new Bundle());

            SideBarFragment.hideSideBar(fragment);
        } else {
            LoginNavigator.create("app.ui.ViewHolderCallback", null, false).navigate(fragment.getActivity());

            SideBarFragment.hideSideBar(fragment);
        }
    }

    @Override
    public final void onClickMember() {
        // Uses the application instance as the context for the session lookup, unlike cart and
        // wishlist, which pass the activity.
        String authCookie = AuthSessionHelper.getInstance(TorlaNixApplication.getInstance())
                .cookieStore.preferences.getString("com.torlanix.cookie.auth", null);

        if (authCookie == null) {
            LoginNavigator.create(MemberActivity.class.getName(), null, false).navigate(fragment.getActivity());
        } else {
            // When signed in, MemberActivity is started directly through an ActivityRequest
            // carrying an empty bundle.
            FragmentActivity activity = fragment.getActivity();
            Bundle bundle = new Bundle();
            ActivityRequest request = ActivityRequest.of(MemberActivity.class);
            request.bundle = bundle;
            request.start(activity);
        }

        // Runs after either branch, so the side bar closes whether the login screen or the member
        // screen opens.
        SideBarFragment.hideSideBar(fragment);
    }

    @Override
    public final void onClickCoupon() {
        fragment.navigateTo(TraceFragment.class.getName(), new Bundle());

        SideBarFragment.hideSideBar(fragment);
    }

    @Override
    public final void onClickOrders() {
        // Opens the named fragment with an empty bundle and no session check.
        fragment.navigateTo("app.ui.NotifyFragment", new Bundle());

        SideBarFragment.hideSideBar(fragment);
    }

    @Override
    public final void onClickWishlist() {
        String authCookie = AuthSessionHelper.getInstance(fragment.getActivity()).cookieStore.preferences
                .getString("com.torlanix.cookie.auth", null);

        if (authCookie != null) {
            fragment.navigateTo("app.ui.ViewHolderCallback", new Bundle());

            SideBarFragment.hideSideBar(fragment);
        } else {
            LoginNavigator.create("app.ui.ViewHolderCallback", null, false).navigate(fragment.getActivity());

            SideBarFragment.hideSideBar(fragment);
        }
    }
}
