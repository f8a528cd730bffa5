// Stand-in for the Facebook SDK's profile tracker (a sign-in service): profiles never change here.
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
    }
}
