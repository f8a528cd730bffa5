/*
 * Connects the member-zone view contract to HomeActivity and to app-wide stores. It covers
 * Facebook login and tokens, saving login and VIP member data to preferences, showing fragments,
 * and posting analytics events. Most methods read one field of the activity: the Facebook manager,
 * a presenter, the config store, the member data store or the cart count store. Login results from
 * onActivityResult go to the shared LoginResultDispatcher listener, and after that always to the
 * Facebook callback manager.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.facebook.Profile;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.data.model.trace.TraceSalePage;
import com.torlanix.event.SideBarMemberZoneBadgeEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The Class MemberLoginCallback.
 */
public final class MemberLoginCallback implements MemberZoneView {

    /**
     * The activity.
     */
    private HomeActivity activity;

    /**
     * Instantiates a new member login callback.
     *
     * @param activity the activity
     */
    MemberLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Gets the session token.
     *
     * @return the session token
     */
    @Override
    public final String getSessionToken() {
        FacebookManager facebookManager = activity.eventBus;
        // The token comes from a static call and does not depend on the manager instance.
        return FacebookManager.getAccessToken();
    }

    @Override
    public final void setTraceSales(ArrayList<TraceSalePage> traceSalePageTrackEvent) {
        // The trace list is handed to the activity presenter to be saved as favorites.
        activity.presenter.saveFavorites(traceSalePageTrackEvent);
    }

    @Override
    public final String getDecodedString() {
        // intern makes equal results share one String instance.
        return decodeString((byte) 0,(byte) 0,(short) -1).intern();
    }

    /**
     * 登入成功要顯示的小視窗
     * @param con    : Activity Context
     */
    @Override
    public final void setContext(Context con) {
        PreferenceStore preferenceStore = this.activity.configManager;
        // The toast uses the application context, so it does not hold on to the passed activity
        // context.
        Toast.makeText(con.getApplicationContext(), "登入成功", Toast.LENGTH_LONG).show();
        LoginNotifier.notifyLogin(con);
        Analytics.getInstance().post("onUserLoggedIn");
        LoginInfoStore userInfoStore = preferenceStore.userInfo;
        Profile profile = FacebookManager.getProfile();
        // Without a current Facebook profile, only the toast, the login notification and the
        // analytics post happen.
        if (profile != null) {
            LoginInfoStore facebookUserStore = new LoginInfoStore(TorlaNixApplication.getInstance());
            String id = profile.getId();
            // The id and the name are committed in two separate synchronous edits on a new store.
            SharedPreferences.Editor idEditor = facebookUserStore.preferences.edit();
            idEditor.putString("id", id);
            idEditor.commit();
            String name = profile.getName();
            SharedPreferences.Editor nameEditor = facebookUserStore.preferences.edit();
            nameEditor.putString("name", name);
            nameEditor.commit();
            String userName = profile.getName();
            // String.format places the profile id into the small profile picture address.
            String pictureUrl = String.format("https://graph.facebook.com/v2.6/%s/picture?type=small", profile.getId());
            SharedPreferences.Editor userEditor = userInfoStore.preferences.edit();
            userEditor.putString("com.torlanix.user.name", userName);
            userEditor.putString("com.torlanix.user.pic", pictureUrl);
            // commit writes synchronously, so the name and picture are stored before the method
            // returns.
            userEditor.commit();
        }
    }

    @Override
    public final void showMessage(String message) {
        // The given string is stored under the cell phone key, not shown to the user. apply writes
        // asynchronously.
        PreferenceStore.getInstance().preferences.edit().putString("torlaNixCellPhone", message).apply();
    }

    /**
     * Sets the vip data.
     */
    @Override
    public final void setVipData(VipMemberDataRoot svip) {
        LoginInfoStore vipMemberManager = activity.dataPresenter;
        // svip and its datum must be non-null, because the card id and member code below are read
        // without checks.
        vipMemberManager.setVipData(svip);
        MemberDataStore memberPreferences = new MemberDataStore();
        memberPreferences.setCardId(svip.getDatum().getVipShopMemberCard().getId());
        memberPreferences.putString("com.login.member.member.code", svip.getDatum().getMemberCode());
        AnalyticsTracker.updateUser(TorlaNixApplication.getInstance());
        // The VIP member record and the gender are saved only when both the VIP member and its
        // status definition are present. The card is saved and updated either way.
        if (svip.getDatum().getVipMember() != null && svip.getDatum().getVipMember().getStatusTypeDef() != null) {
            vipMemberManager.saveVipMember(svip);
            long gender = svip.getDatum().getVipMemberInfo().getGender();
            SharedPreferences.Editor editor = vipMemberManager.preferences.edit();
            editor.putLong("com.login.member.gender", gender);
            editor.apply();
        }
        vipMemberManager.saveMemberCard(svip.getDatum().getVipShopMemberCard());
        vipMemberManager.updateMemberCard(svip.getDatum().getVipShopMemberCard());
        // The badge event is posted last, after every store write above.
        Analytics.getInstance().post(new SideBarMemberZoneBadgeEvent());
    }

    @Override
    public final void showLoginPage() {
        FacebookManager facebookManager = activity.eventBus;
        // The access token tracker is stopped without a null check, while the profile tracker is
        // checked first.
        facebookManager.accessTokenTracker.stopTracking();
        if (facebookManager.profileTracker != null) {
            facebookManager.profileTracker.stopTracking();
        }
    }

    @Override
    public final void showFragment(Fragment fragmentContent) {
        // All three fragment methods register the fragment with the dispatcher config and a null
        // second argument. They do not add or replace it themselves.
        EventDispatcher.getInstance().config.register(fragmentContent, null);
    }

    @Override
    public final void replaceFragment(Fragment fragmentContent) {
        EventDispatcher.getInstance().config.register(fragmentContent, null);
    }

    @Override
    public final void addFragment(Fragment fragment) {
        EventDispatcher.getInstance().config.register(fragment, null);
    }

    @Override
    public final void onDataLoaded(Object data) {
        // Any loaded object is posted as-is to the analytics bus.
        Analytics.getInstance().post(data);
    }

    @Override
    public final void finishView() {
        ShoppingCartCountStore eventPresenter = activity.eventPresenter;
        ContentDirectListener listener = new ContentDirectListener(this);
        // The cart item count request reports to a subscriber that holds the cart count store and
        // a listener wrapping this callback.
        TorlaNixApiClient.getShoppingCartItemCount(357).subscribe(new MemberDataSubscriber(eventPresenter, listener));
    }

    @Override
    public final void refreshMemberZone() {
        FacebookManager facebookManager = activity.eventBus;
        // The login starts with the activity as host, so its result comes back through
        // onActivityResult.
        FacebookManager.loginWithReadPermissions(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookManager facebookManager = activity.eventBus;
        if (FacebookManager.getLoginRequestCode() == requestCode) {
            // -1 is Activity.RESULT_OK. Any other result code for the login request counts as a
            // failure.
            if (-1 == resultCode) {
                LoginResultDispatcher dispatcher = LoginResultDispatcher.getInstance();
                if (dispatcher.listener != null) {
                    dispatcher.listener.onSuccess();
                }
            } else {
                LoginResultDispatcher dispatcher = LoginResultDispatcher.getInstance();
                if (dispatcher.listener != null) {
                    dispatcher.listener.onFailure();
                }
            }
        }
        // The result is forwarded to the Facebook callback manager for every request code, not
        // only the login one.
        activity.eventBus.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void showError(String errorUrl) {
        HomeActivity activity = this.activity;
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", errorUrl);
        // This opens the third-party login activity with the error address as the URL extra.
        ActivityRequest request = ActivityRequest.of(ThirdPartyLoginActivity.class);
        request.extras = bundle;
        request.start(activity);
    }

    @Override
    public final void onFacebookRegistered() {
        AnalyticsTracker.trackFacebookRegistration(this.activity);
    }

    @Override
    public final void clearMemberData() {
        // This only records a registration event with analytics.
        AnalyticsTracker.trackRegistration(this.activity);
    }

    private static int shiftIndex = 0;
    private static int shiftState = 1;
    private static final byte[] encodedData = {0x25, -0x66, -0x25, 0x35, 0x3, -0x4, -0x9, 0xa, -0x9};

    /**
     * Rebuilds a six character string from the byte table, starting at offset + 4.
     */
    private static String decodeString(byte unusedByte,byte unusedByte1, short offset) {
        try {
            int shiftCounter = offset + 4;
            byte[] arr = new byte[6];
            byte cur = 50;
            int decoded = -1;
            while (true) {
                int i = decoded + 1;
                int j = shiftCounter + 1;
                arr[i] = cur;
                if (i == 5) {
                    break;
                }
                decoded = i;
                shiftCounter = j;
                cur = (byte) (cur - encodedData[j] - 1);
                int t = shiftIndex + 15;
                shiftState = t % 128;
                if (t % 2 == 0){}
            }
            String result = new String(arr, 0);
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
