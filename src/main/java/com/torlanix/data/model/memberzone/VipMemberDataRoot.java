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

        public VipShopMemberCard VipShopMemberCard;
        public VipMember VipMember;
        public VipMemberInfo VipMemberInfo;

        public VipShopMemberCard getVipShopMemberCard() {
            return VipShopMemberCard;
        }

        public VipMember getVipMember() {
            return VipMember;
        }

        public VipMemberInfo getVipMemberInfo() {
            return VipMemberInfo;
        }
    }

    /** The member's card. */
    public static class VipShopMemberCard {
        public long Id;

        public long getId() {
            return Id;
        }

        public String MemberCardName;
        public String MemberCardImagePath;
        public com.torlanix.data.model.gson.TorlanixDate EndDateTime;
        public String BarcodeValue;
        public String BarcodeTypeDef;

        public String getBarcodeValue() {
            return BarcodeValue;
        }

        public String getBarcodeTypeDef() {
            return BarcodeTypeDef;
        }
    }

    /** The member's VIP state. */
    public static class VipMember {
        public String StatusTypeDef;

        public String getStatusTypeDef() {
            return StatusTypeDef;
        }

        public boolean IsCellPhoneVerified;
    }

    /** The member's profile. */
    public static class VipMemberInfo {
        public long Gender;

        public long getGender() {
            return Gender;
        }

        public String FullName;

        public String getFullName() {
            return FullName;
        }
    }

    public String getMessage() {
        return Message;
    }
}
