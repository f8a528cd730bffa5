package com.torlanix.data.model.newo2o;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * The cities of the shop's stores with their areas; an overseas city has none.
 */
public class CityAreaListRoot extends ReturnCode {
    public Datum Data;

    /** The cities. */
    public static class Datum {
        public ArrayList<City> CityList;
    }

    /** A city, or an area of one. */
    public static class City {
        public int Id;
        public String Name;
        public boolean Oversea;
        public ArrayList<City> Areas;

        @Override
        public String toString() {
            return Name;
        }
    }
}
