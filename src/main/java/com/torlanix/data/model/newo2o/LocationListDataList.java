package com.torlanix.data.model.newo2o;

/**
 * A store: its city, area, address, opening hours and coordinates, and its distance in km when
 * the list was asked with coordinates.
 */
public class LocationListDataList {
    public long Id;
    public String Name;
    public String City;
    public String Area;
    public String Address;
    public String NormalTime;
    public String WeekendTime;
    public String Latitude;
    public String Longitude;
    public Double Distance;

    public String getName() {
        return Name;
    }

    public String getCityName() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public String getNormalTime() {
        return NormalTime;
    }

    public String getWeekendTime() {
        return WeekendTime;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
