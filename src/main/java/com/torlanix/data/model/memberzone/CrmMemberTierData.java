package com.torlanix.data.model.memberzone;

public class CrmMemberTierData {
    public String ReturnCode;
    public CrmMemberTier Data;
}
