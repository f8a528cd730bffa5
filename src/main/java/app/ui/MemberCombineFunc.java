package app.ui;

import android.content.Context;

import com.torlanix.data.model.login.VipMemberBenefitsModel;
import com.torlanix.data.model.memberzone.CrmMemberTierData;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.memberzone.v2.MemberWrapper;

import rx.functions.Func3;

/**
 * Joins VIP info, CRM tier and benefits into the member zone's memberWrapper and caches them where
 * MemberZoneCache reads them.
 */
final class MemberCombineFunc implements Func3<VipMemberDataRoot, CrmMemberTierData, VipMemberBenefitsModel, MemberWrapper> {
    private final MemberZoneBase fragment;

    MemberCombineFunc(MemberZoneBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public MemberWrapper call(VipMemberDataRoot vipInfo, CrmMemberTierData tier, VipMemberBenefitsModel benefits) {
        fragment.memberWrapper = new MemberWrapper(vipInfo, tier, benefits);
        TorlaNixApplication.getInstance().getSharedPreferences(
                "com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit()
                .putString("com.torlanix.memberzone.v2.memberzonedatasaver.vipmemberdataroot", GsonHolder.gson.toJson(vipInfo))
                .putString("com.torlanix.memberzone.v2.memberzonedatasaver.crmmembertierdata", GsonHolder.gson.toJson(tier))
                .putString("com.torlanix.memberzone.v2.memberzonedatasaver.vipmemberbenefitsmedel", GsonHolder.gson.toJson(benefits))
                .apply();
        return fragment.memberWrapper;
    }
}
