package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The device's location from the GPS and network providers: keeps the last fix and hands each
 * new one to its callback while started.
 */
public class LocationProvider implements LocationListener {
    private final LocationManager manager;
    Location lastLocation;
    Listener locationCallback;

    /** Receives the location fixes. */
    public interface Listener {
        void onLocationChanged(Location location);

        void onLocationFailed();
    }

    private LocationProvider(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationProvider getInstance(Context context) {
        return new LocationProvider(context.getApplicationContext());
    }

    public boolean isLocationEnabled() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public Location getLocation() {
        return lastLocation;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && lastLocation == null) {
                    lastLocation = known;
                }
                manager.requestLocationUpdates(provider, 0L, 0f, this);
            }
        }
    }

    public void stop() {
        manager.removeUpdates(this);
    }

    public void pause() {
        stop();
    }

    public void resume() {
        start();
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (locationCallback != null) {
            locationCallback.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (locationCallback != null && !isLocationEnabled()) {
            locationCallback.onLocationFailed();
        }
    }
}
