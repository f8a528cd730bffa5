package com.torlanix.data.model.referee;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * The shop's referee stores as getAppRefereeLocationList answers them.
 */
public class RefereeLocationList extends ReturnCode {
    public Datum Data;

    public Datum getDatum() {
        return Data;
    }

    /** The shop's referee stores. */
    public static class Datum {
        public ArrayList<RefereeLocationListInfo> LocationList;
    }
}
