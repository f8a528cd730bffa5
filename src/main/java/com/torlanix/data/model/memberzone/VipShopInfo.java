package com.torlanix.data.model.memberzone;

public class VipShopInfo {
    public String ReturnCode;
    public Datum Data;

    /** The shop's VIP settings: the locations a VIP member binds to. */
    public static class Datum {
        public java.util.List<Location> LocationList;
    }

    /** A shop location. */
    public static class Location {
        public long Id;
        public String Name;
    }
}
