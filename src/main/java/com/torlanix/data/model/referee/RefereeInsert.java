package com.torlanix.data.model.referee;

/**
 * The answer to insertAppReferee: the referee that was kept.
 */
public class RefereeInsert {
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

    /** The referee's store and clerk names. */
    public static class Datum {
        public String LocationName;
        public String Name;
    }
}
