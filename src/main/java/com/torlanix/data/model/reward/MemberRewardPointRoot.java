package com.torlanix.data.model.reward;

public class MemberRewardPointRoot {
    public String ReturnCode;
    public String Message;
    public Datum Data;

    /** The member's points. */
    public static class Datum {
        public int TotalPoint;
    }
}
