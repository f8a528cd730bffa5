package com.torlanix.memberzone.v2;

/**
 * A member-zone offer: the coupon or e-coupon (SourceType) of id SourceId.
 */
public class MemberZoneSetting {
    public Setting Data;

    public static class Setting {
        public String SourceId;
        public String SourceType;
    }
}
