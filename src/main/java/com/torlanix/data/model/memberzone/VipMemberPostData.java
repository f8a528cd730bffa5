package com.torlanix.data.model.memberzone;

public class VipMemberPostData {
    public MemberInfo MemberInfo;
    public int ShopId;
    public long LocationId;

    public VipMemberPostData(MemberInfo memberInfo, int shopId, long locationId) {
        this.MemberInfo = memberInfo;
        this.ShopId = shopId;
        this.LocationId = locationId;
    }

    /** The member's VIP data as the form fills it. */
    public static class MemberInfo {
        public String FullName;
        public String CellPhone;
        public String Email;
        public String Birthday;
    }
}
