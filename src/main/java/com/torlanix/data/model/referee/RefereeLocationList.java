package com.torlanix.data.model.referee;

import java.util.ArrayList;

/**
 * The shop's referee stores as getAppRefereeLocationList answers them.
 */
public class RefereeLocationList {
    public String ReturnCode;
    public String Message;
    public Datum Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public Datum getDatum() {
        return Data;
    }

    /** The shop's referee stores. */
    public static class Datum {
        public ArrayList<RefereeLocationListInfo> LocationList;
    }
}
