package com.torlanix.memberzone.v2;

import com.torlanix.data.model.login.VipMemberBenefitsModel;
import com.torlanix.data.model.memberzone.CrmMemberTierData;
import com.torlanix.data.model.memberzone.PresentStatus;
import com.torlanix.data.model.memberzone.ThirdPartyTradeOrderRoot;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;

/**
 * The member zone's data as MemberZoneBase loads it: VIP info, CRM tier, benefits, CRM promotion,
 * third-party trade orders and the present statuses.
 */
public class MemberWrapper {
    public VipMemberDataRoot vipMemberRoot;
    public CrmMemberTierData crmMemberTier;
    public VipMemberBenefitsModel benefits;
    public PromotionDiscount promotionDiscount;
    public ThirdPartyTradeOrderRoot tradeOrderRoot;
    public PresentStatus nonVipOpenCardPresent;
    public PresentStatus openCardPresent;
    public PresentStatus birthdayPresent;

    /** The shop's voucher and join offers that the member zone's tier items lead to. */
    public MemberZoneSetting voucherSetting;
    public MemberZoneSetting joinSetting;

    public MemberWrapper(VipMemberDataRoot vipMemberRoot, CrmMemberTierData crmMemberTier,
            VipMemberBenefitsModel benefits) {
        this.vipMemberRoot = vipMemberRoot;
        this.crmMemberTier = crmMemberTier;
        this.benefits = benefits;
    }
}
