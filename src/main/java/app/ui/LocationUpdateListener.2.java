package app.ui;

import android.location.Location;

final class LocationUpdateListener implements LocationTracker.LocationUpdateCallback {
    private LocationFragment owner;

    LocationUpdateListener(LocationFragment theOwner) {
        this.owner = theOwner;
    }

    /**
     * Both callback forms run the same two owner steps in the same order; the received Location is
     * not passed on.
     */
    @Override
    public final void onUpdate() {
        LocationFragment.access$2800(this.owner);
        LocationFragment.access$2300(this.owner);
    }

    @Override
    public final void onUpdate(Location location) {
        LocationFragment.access$2800(this.owner);
        LocationFragment.access$2300(this.owner);
    }
}
