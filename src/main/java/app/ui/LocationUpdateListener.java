package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

final class LocationUpdateListener implements LocationProvider.Listener {

    private MapReadyCallback owner;
    private GoogleMap map;
    private LocationFragment fragment;

    LocationUpdateListener(MapReadyCallback owner, GoogleMap map) {
        this.owner = owner;
        this.map = map;
    }

    LocationUpdateListener(LocationFragment theOwner) {
        this.fragment = theOwner;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The store list's listener runs its two refresh steps; the received Location is not
        // passed on.
        if (fragment != null) {
            LocationFragment.stopUpdates(fragment);
            LocationFragment.refresh(fragment);
            return;
        }
        // Updates stop at the first fix, so the camera moves once per start.
        owner.owner.locationProvider.stop();
        owner.owner.moveCamera(location, map);
        // The location marker is drawn on the first fix only. The ready flag blocks any redraw.
        if (!owner.owner.locationReady) {
            StoreMapFragment.updateLocationMarker(owner.owner, location, map);
            StoreMapFragment.setLocationReady(owner.owner, true);
        }

    }

    @Override
    public void onLocationFailed() {
        // The store list's listener runs the same two steps without a location.
        if (fragment != null) {
            LocationFragment.stopUpdates(fragment);
            LocationFragment.refresh(fragment);
        }
    }
}
