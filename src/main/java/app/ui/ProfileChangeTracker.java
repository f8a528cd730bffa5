package app.ui;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

/**
 * Waits for the Facebook profile after a login and then completes the login.
 */
final class ProfileChangeTracker extends ProfileTracker {
    private final FacebookLoginCallback callback;

    ProfileChangeTracker(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        stopTracking();
        if (callback.manager.loginListener != null) {
            callback.manager.loginListener.onProfileChanged();
        }
    }
}
