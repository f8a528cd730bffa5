package com.torlanix.data.model.memberzone;

/**
 * The member's VIP data as getVipInfo answers it.
 */
public class VipMemberDataRoot {
    public String ReturnCode;
    public String Message;
    public Datum Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public Datum getDatum() {
        return Data;
    }

    /** The VIP member. */
    public static class Datum {
        public String MemberCode;

        public String getMemberCode() {
            return MemberCode;
        }
    }
}
