package app.ui;

import com.torlanix.data.model.memberzone.CrmMemberTier;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

/**
 * The member card as the member zone shows it: the member, the card and the CRM tier.
 */
final class MemberCardItem {
    boolean isMember;
    boolean permanentFlag;
    VipMemberDataRoot.VipShopMemberCard memberCard;
    VipMemberDataRoot.VipShopMemberCard card;
    VipMemberDataRoot.VipMemberInfo member;
    CrmMemberTier memberTier;
    String LinkTypeDef;
    String LinkValue;
    /** The member benefits that the tier's description shows. */
    String tierDescription;
}
