package com.torlanix.data.model.reward;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class RewardPointDetailRoot extends ReturnCode {
    public Datum Data;

    /** A points record in full. */
    public static class Datum {
        public int Id;
        public String Title;
        public int Point;
        public String Description;
        public String Date;
    }
}
