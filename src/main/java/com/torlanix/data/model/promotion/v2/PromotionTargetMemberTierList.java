package com.torlanix.data.model.promotion.v2;

/** A member tier that a promotion is for. */
public class PromotionTargetMemberTierList {
    public String CrmShopMemberCardName;

    public String getCrmShopMemberCardName() {
        return CrmShopMemberCardName;
    }
}
