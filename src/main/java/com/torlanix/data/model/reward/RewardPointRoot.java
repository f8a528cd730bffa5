package com.torlanix.data.model.reward;

public class RewardPointRoot {
    public String ReturnCode;
    public String Message;
    public java.util.List<RewardPoint> Data;

    /** One record of the member's points. */
    public static class RewardPoint {
        public int Id;
        public String Title;
        public int Point;
    }
}
