package com.torlanix.data.model.reward;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class RewardPointRoot extends ReturnCode {
    public java.util.List<RewardPoint> Data;

    /** One record of the member's points. */
    public static class RewardPoint {
        public int Id;
        public String Title;
        public int Point;
    }
}
