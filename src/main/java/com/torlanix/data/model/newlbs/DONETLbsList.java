package com.torlanix.data.model.newlbs;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * The shop's stores near a location (LBS), nearest first, each with its notice delay in days.
 */
public class DONETLbsList extends ReturnCode {
    public Datum Data;

    /** The nearby stores. */
    public static class Datum {
        public ArrayList<Lbs> List;
    }

    /** A nearby store. */
    public static class Lbs {
        public int LbsId;
        public String Name;
        public String Latitude;
        public String Longitude;
        public double Distance;
        public int Delay;
    }
}
