/*
 * Takes the trade-order configuration response, keeps it on the fragment's memberWrapper and saves
 * it as JSON in private shared preferences. It then picks which present-status requests to send,
 * based on the host config keys and the member's status. The three results are merged through
 * MemberZoneCombiner.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.memberzone.ThirdPartyTradeOrderRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

// Caches the third-party trade order data and loads the member's present statuses
final class ThirdPartyTradeOrderFunc implements Func1
{
    MemberZoneBase fragment;

    ThirdPartyTradeOrderFunc(MemberZoneBase fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object call(Object response)
    {
        ThirdPartyTradeOrderRoot tradeOrderRoot = (ThirdPartyTradeOrderRoot)response;
        this.fragment.memberWrapper.tradeOrderRoot = tradeOrderRoot;
        
        MemberZoneCache cache = this.fragment.memberPresenter;
        String json = GsonHolder.gson.toJson(tradeOrderRoot);
        TorlaNixApplication app = TorlaNixApplication.getInstance();
        SharedPreferences.Editor editor = app.getSharedPreferences("com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit();
        editor.putString("com.torlanix.memberzone.v2.memberzonedatasaver.thirdpartytradeorderroot", json);
        // apply writes the preference in the background, so the chain does not wait for the disk.
        editor.apply();

        Observable nonVipOpenCardStatus;
        Observable openCardStatus;
        Observable birthdayStatus;

        // With neither host key set, all three slots are single nulls, so no present status is
        // requested but the combine below still emits once.
        if ((!CustomHostConfig.hasKeyI()) && (!CustomHostConfig.hasKeyK()))
        {
            nonVipOpenCardStatus = Observable.just(null);
            openCardStatus = Observable.just(null);
            birthdayStatus = Observable.just(null);
        } else
        {
            // Needs the VIP member data, with its datum and member, already loaded on
            // memberWrapper.
            String member_status = this.fragment.memberWrapper.vipMemberRoot.getDatum().getVipMember().getStatusTypeDef();
            
            // Members without a status or with the normal status only get the non-VIP open card present status
            if (member_status == null || MemberStatus.Normal.label.equalsIgnoreCase(member_status))
            {
                nonVipOpenCardStatus = TorlaNixApiClient.getNonVIPOpenCardPresentStatus(357, FacebookManager.getAccessToken());
                openCardStatus = Observable.just(null);
                birthdayStatus = Observable.just(null);
            } else
            {
                nonVipOpenCardStatus = Observable.just(null);
                openCardStatus = TorlaNixApiClient.getOpenCardPresentStatus(357, FacebookManager.getAccessToken());
                birthdayStatus = TorlaNixApiClient.getBirthdayPresentStatus(357, FacebookManager.getAccessToken());
            }
        }

        // combineLatest emits only after each of the three has emitted once. The null slots emit
        // at once, so for a normal member the first value waits only on the single non-VIP
        // request.
        return Observable.combineLatest(nonVipOpenCardStatus, openCardStatus, birthdayStatus, new MemberZoneCombiner(this));
    }
}
