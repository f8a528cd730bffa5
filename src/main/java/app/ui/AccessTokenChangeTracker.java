package app.ui;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Watches the Facebook access token for FacebookManager.
 */
final class AccessTokenChangeTracker extends AccessTokenTracker {
    private final FacebookManager manager;

    AccessTokenChangeTracker(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken currentToken) {
    }
}
