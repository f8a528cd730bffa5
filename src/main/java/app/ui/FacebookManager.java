/*
 * Wraps the Facebook SDK login. The constructor creates a callback manager, registers a
 * FacebookLoginCallback bound to this manager with the SDK's LoginManager, and starts an
 * access-token tracker. Hosts must forward activity results to handleActivityResult so the
 * callback manager can deliver them to that callback, and must call destroy to stop the trackers.
 * Static helpers read the SDK's current token and profile, while register, unregister and
 * handleLoginEvent pass through to the Analytics singleton.
 */
package app.ui;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.List;

/**
 * A helper class around Facebook SDK login.
 */
public final class FacebookManager {
    public CallbackManager callbackManager;
    public ProfileTracker profileTracker;
    public AccessTokenChangeTracker accessTokenTracker;
    /**
     * Set by the host; the login callback checks it for null before each event.
     */
    public LoginListener loginListener;

    public FacebookManager() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookLoginCallback(this));

        accessTokenTracker = new AccessTokenChangeTracker(this);
    }

    /**
     * Read permissions requested on every login: public profile, friends and email.
     */
    private static List<String> READ_PERMISSIONS = Arrays.asList("public_profile", "user_friends", "email");

    /**
     * The request code the SDK uses for login activity results, so a host can match it in
     * onActivityResult before forwarding.
     */
    public static int getLoginRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }

    public static void loginWithReadPermissions(HomeActivity activity) {
        // Logging out first clears the SDK's current token and profile, so a new login starts with
        // these permissions.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, READ_PERMISSIONS);
    }

    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !"".equals(accessToken);
    }

    public static String getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Returns an empty string rather than null when no token exists.
        return accessToken != null ? accessToken.getToken() : "";
    }

    public static Profile getProfile() {
        return Profile.getCurrentProfile();
    }

    /** The member's Facebook token, empty when there is none. */
    public String getToken() {
        return getAccessToken();
    }

    /** A login page hears the login events while it is started, also those posted while it was not. */
    public void register(Object page) {
        Analytics.getInstance().register(page, true, 0);
    }

    public void unregister(Object page) {
        Analytics.getInstance().unregister(page);
    }

    public void handleLoginEvent(Object event) {
        Analytics.getInstance().removeStickyEvent(event);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /** Starts the Facebook login through the member zone. */
    public void requestLogin(String token) {
        if (LoginSession.getInstance().shopInfo != null) {
            LoginSession.getInstance().shopInfo.refreshMemberZone();
        }
    }

    public void destroy() {
        // The profile tracker is only created after a success with no profile, so it may be null
        // here.
        accessTokenTracker.stopTracking();
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
    }

    public interface LoginListener {
        void onSuccess();
        void onError();
        void onCancel();
        void onProfileChanged();
    }
}
