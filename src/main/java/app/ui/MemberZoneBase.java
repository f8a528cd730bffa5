/*
 * Base activity for member-zone screens that loads member data in one Rx chain. VIP info, an
 * optional CRM tier and member benefits are combined, passed through several dependent mapping
 * steps, and delivered to MemberZoneSubscriber. onCreate creates the MemberZoneCache, and
 * subclasses must implement onMemberLoaded. The CRM flag is read from shared preferences each time
 * it is needed.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.memberzone.v2.MemberWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public abstract class MemberZoneBase extends SubscriptionActivity {
    MemberZoneCache memberPresenter;
    MemberWrapper memberWrapper;

    /**
     * True only when CustomHostConfig.hasKeyI() holds and the member's status type matches the
     * LocationVip label, ignoring case.
     */
    static boolean isLocationVip(MemberZoneBase memberZoneBase, VipMemberDataRoot.Datum data) {
        return CustomHostConfig.hasKeyI() && MemberStatus.LocationVip.label.equalsIgnoreCase(data.getVipMember().getStatusTypeDef());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.memberPresenter = new MemberZoneCache();
    }

    void loadMemberData() {
        // combineLatest emits only after all three sources have emitted, so the CRM slot needs a
        // source even when CRM is off; Observable.just(null) fills it in that case.
        Observable vipInfo = TorlaNixApiClient.getVipInfo(357, CustomHostConfig.hasKeyI());
        Observable memberBenefits = TorlaNixApiClient.getVipMemberBenefits(357);
        // The CRM tier is only requested when the shop has CRM enabled.
        addSubscription(Observable.combineLatest(vipInfo,
                TorlaNixApplication.getInstance().getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE)
                .getBoolean("com.torlanix.shopapp.iscrmenabled", false) ? TorlaNixApiClient.getCrmMemberTier(357)
                : Observable.just(null), memberBenefits, new MemberCombineFunc(this)).flatMap(new MemberFlatMapFunc(this))
                .map(new PromotionDiscountFunc(this)).flatMap(new MemberZoneRefreshFunc(this))
                .flatMap(new ThirdPartyTradeOrderFunc(this)).subscribe(new MemberZoneSubscriber(this)));
    }

    /**
     * Needs memberWrapper to be set whenever the CRM flag is on; a null tier or an API0003 return
     * code counts as CRM not enabled.
     */
    protected final boolean isCrmEnabled() {
        if (TorlaNixApplication.getInstance().getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE).getBoolean("com.torlanix.shopapp.iscrmenabled", false)) {
            if (this.memberWrapper.crmMemberTier != null && !ApiReturnCode.API0003.toString().equals(this.memberWrapper.crmMemberTier.ReturnCode)) {
                return true;
            }
        }
        return false;
    }

    public abstract void onMemberLoaded(MemberWrapper memberWrapper);
}
