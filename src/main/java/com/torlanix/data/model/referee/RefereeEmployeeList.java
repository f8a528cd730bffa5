package com.torlanix.data.model.referee;

import java.util.ArrayList;

/**
 * A store's clerks as getLocationEmployeeList answers them.
 */
public class RefereeEmployeeList {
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

    /** The store's clerks. */
    public static class Datum {
        public ArrayList<RefereeEmployeeListInfo> EmployeeList;
    }
}
