package com.torlanix.data.model.reward;

public class RewardPointDetailRoot {
    public String ReturnCode;
    public String Message;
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
