package com.torlanix.data.model.referee;

/**
 * A referee store with its coordinates; one made from a title alone is a header row (Id 0).
 */
public class RefereeLocationListInfo {
    public long Id;
    public String Name;
    public String Latitude;
    public String Longitude;

    public RefereeLocationListInfo(String name) {
        this.Name = name;
    }
}
