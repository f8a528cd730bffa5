package com.torlanix.data.model.reward;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class MemberRewardPointRoot extends ReturnCode {
    public Datum Data;

    /** The member's points. */
    public static class Datum {
        public int TotalPoint;
    }
}
