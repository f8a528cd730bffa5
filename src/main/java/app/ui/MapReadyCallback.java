/*
 * Once the map is ready, starts location updates. Only when the fragment has stores does it also
 * set up the map UI, listeners and store markers.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class MapReadyCallback implements OnMapReadyCallback {

    /**
     * LocationUpdateListener reaches the fragment through this field as owner.owner.
     */
    final StoreMapFragment owner;

    MapReadyCallback(StoreMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        /* Listen for location updates */
        owner.locationProvider.locationCallback = new LocationUpdateListener(this, googleMap);
        // The callback is assigned before start so the first fix already reaches the listener,
        // which stops updates and moves the camera.
        owner.locationProvider.start();
        if (owner.stores.size() > 0) {
            StoreMapFragment.setupMapUi(owner, googleMap);

            StoreMapFragment.setupMapListeners(owner, googleMap);

            owner.addStoreMarkers(StoreMapFragment.getStores(owner), googleMap);
            // The default position is used only if the camera has not been placed yet.
            if (!owner.cameraPositioned) {
                owner.moveToDefault(googleMap);
            }
        }
    }
}
