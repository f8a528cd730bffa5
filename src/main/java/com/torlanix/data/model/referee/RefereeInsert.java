package com.torlanix.data.model.referee;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to insertAppReferee: the referee that was kept.
 */
public class RefereeInsert extends ReturnCode {
    public Datum Data;

    public Datum getDatum() {
        return Data;
    }

    /** The referee's store and clerk names. */
    public static class Datum {
        public String LocationName;
        public String Name;
    }
}
