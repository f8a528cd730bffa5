package com.torlanix.data.model.shoppingcart.v4;

import java.util.ArrayList;

public class LocationListForPickup {
    public String ReturnCode;
    public ArrayList<Location> Data = new ArrayList<>();

    /** A pickup store. */
    public static class Location {
        public int Id;
        public String Name;
        public String City;
        public String Area;
    }
}
