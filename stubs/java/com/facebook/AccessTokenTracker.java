// Stand-in for the Facebook SDK's access token tracker (a sign-in service): tokens change only by
// LoginManager here, and nothing is tracked.
package com.facebook;

public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken currentToken);

    public void stopTracking() {
    }
}
