package com.torlanix.data.model.newo2o;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * The shop's stores of a city, an area or overseas, nearest first when asked with coordinates.
 */
public class LocationListByCityRoot extends ReturnCode {
    public Datum Data;

    /** The stores. */
    public static class Datum {
        public ArrayList<LocationListDataList> LocationList;
    }
}
