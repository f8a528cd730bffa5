package com.torlanix.data.model.referee;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.ArrayList;

/**
 * A store's clerks as getLocationEmployeeList answers them.
 */
public class RefereeEmployeeList extends ReturnCode {
    public Datum Data;

    public Datum getDatum() {
        return Data;
    }

    /** The store's clerks. */
    public static class Datum {
        public ArrayList<RefereeEmployeeListInfo> EmployeeList;
    }
}
