package com.torlanix.data.model.memberzone;

public class CrmShopMemberCard {
    public String CrmShopMemberCardName;

    public String getCrmShopMemberCardName() {
        return CrmShopMemberCardName;
    }
}
