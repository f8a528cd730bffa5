package com.torlanix.data.model.memberzone;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.List;

/**
 * The member's CRM tier: its name, end date and the shop cards of the tier.
 */
public class CrmMemberTier {
    public long Id;
    public String Name;
    public TorlanixDate EndDateTime;
    public List<CrmShopMemberCard> MemberTierList;

    public String getName() {
        return Name;
    }

    public List<CrmShopMemberCard> getMemberTierList() {
        return MemberTierList;
    }
}
