package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

final class LocationUpdateListener implements LocationProvider.OnLocationUpdateListener {

    private MapReadyCallback owner;
    private GoogleMap map;

    LocationUpdateListener(MapReadyCallback owner, GoogleMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop at the first fix, so the camera moves once per start.
        owner.owner.locationProvider.stopUpdates();
        owner.owner.moveCamera(location, map);
        // The location marker is drawn on the first fix only. The ready flag blocks any redraw.
        if (!owner.owner.locationReady) {
            StoreMapFragment.updateLocationMarker(owner.owner, location, map);
            StoreMapFragment.setLocationReady(owner.owner, true);
        }

    }

    @Override
    public void onLocationUnavailable() {
    }
}
