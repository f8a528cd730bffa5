/*
 * Orders RefereeLocationListInfo entries by straight-line distance from a center point, nearest
 * first. Each compare parses both entries' Latitude and Longitude strings into Location objects
 * and measures each one against the stored center with Location.distanceBetween. The constructors
 * set that center, either to a fixed default coordinate or to one the caller gives.
 */
package app.ui;

import android.location.Location;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    /**
     * Shared default, filled once by the static initializer; the no-argument constructor copies
     * its two values into the instance's own center.
     */
    private static final Coordinate defaultCenter = new Coordinate();
    private Coordinate center;

    static {
        DistanceComparator.defaultCenter.latitude = 25.038141;
        DistanceComparator.defaultCenter.longitude = 121.550246;
    }

    @Override
    public final int compare(Object n0, Object n1) {
        final RefereeLocationListInfo nears0 = (RefereeLocationListInfo)n0;
        final RefereeLocationListInfo nears1 = (RefereeLocationListInfo)n1;
        Location location = null;

        RefereeLocationListInfo nears = nears0;
        // Both coordinate strings must parse: parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null.
        double latDouble = Double.parseDouble(nears.Latitude);
        double lngDouble = Double.parseDouble(nears.Longitude);
        location = new Location("gps");
        location.setLatitude(latDouble);
        location.setLongitude(lngDouble);

        Location location2 = null;
        latDouble = Double.parseDouble(nears1.Latitude);
        lngDouble = Double.parseDouble(nears1.Longitude);
        location2 = new Location("gps");
        location2.setLatitude(latDouble);
        location2.setLongitude(lngDouble);

        final float[] distances0 = this.distancesToCenter(location);
        final float[] distances1 = this.distancesToCenter(location2);
        // distanceBetween puts the distance in meters at index 0, so the nearer entry sorts first
        // and equal distances give 0.
        return Float.compare(distances0[0], distances1[0]);
    }

    public DistanceComparator() {
        this.setCenter(DistanceComparator.defaultCenter.latitude, DistanceComparator.defaultCenter.longitude);
    }

    public DistanceComparator(double latitude, double longitude) {
        this.setCenter(latitude,  longitude);
    }

    /**
     * Creates the holder on first use and overwrites both fields, so an instance never shares
     * defaultCenter's object.
     */
    private void setCenter(double latitude,  double longitude) {
        if (this.center == null) {
            this.center = new Coordinate();
        }
        this.center.latitude = latitude;
        this.center.longitude = longitude;
    }

    private float[] distancesToCenter(Location loc) {
        final Double lat = loc.getLatitude();
        final Double lng = loc.getLongitude();

        final Double lat2 = this.center.latitude;
        final Double lng2 = this.center.longitude;

        final float[] resultArray = new float[3];
        Location.distanceBetween(lat.doubleValue(), lng.doubleValue(), lat2.doubleValue(), lng2.doubleValue(), resultArray);
        return resultArray;
    }

    static final class Coordinate {
        double latitude;
        double longitude;
    }
}
