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

    ThirdPartyTradeOrderFunc(MemberZoneBase paramMemberZoneBase)
    {
        this.fragment = paramMemberZoneBase;
    }

    @Override
    public final Object call(Object paramObject)
    {
        ThirdPartyTradeOrderRoot tradeOrderRoot = (ThirdPartyTradeOrderRoot)paramObject;
        // The result is kept in memory and also written to preferences as JSON, so both copies
        // hold the same data.
        this.fragment.memberWrapper.tradeOrderRoot = tradeOrderRoot;
        
        MemberZoneCache cache = this.fragment.memberPresenter;
        String json = GsonHolder.gson.toJson(tradeOrderRoot);
        TorlaNixApplication app = TorlaNixApplication.getInstance();
        SharedPreferences.Editor localEditor = app.getSharedPreferences("com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit();
        localEditor.putString("com.torlanix.memberzone.v2.memberzonedatasaver.thirdpartytradeorderroot", json);
        // apply() writes asynchronously, so the status requests below don't wait on disk I/O.
        localEditor.apply();

        Observable localObservable1;
        Observable localObservable2;
        Observable localObservable3;

        // Without either key, no present status is requested and all three slots emit null.
        if ((!CustomHostConfig.hasKeyI()) && (!CustomHostConfig.hasKeyK()))
        {
            localObservable1 = Observable.just(null);
            localObservable2 = Observable.just(null);
            localObservable3 = Observable.just(null);
        } else
        {
            // This requires vipMemberRoot, its datum and its VIP member to be non-null.
            String member_status = this.fragment.memberWrapper.vipMemberRoot.getDatum().getVipMember().getStatusTypeDef();
            
            // Members without a status or with the normal status only get the non-VIP open card present status
            if (member_status == null || MemberStatus.Normal.label.equalsIgnoreCase(member_status))
            {
                localObservable1 = TorlaNixApiClient.getNonVIPOpenCardPresentStatus(357, FacebookManager.getAccessToken());
                localObservable2 = Observable.just(null);
                localObservable3 = Observable.just(null);
            } else
            {
                localObservable1 = Observable.just(null);
                localObservable2 = TorlaNixApiClient.getOpenCardPresentStatus(357, FacebookManager.getAccessToken());
                localObservable3 = TorlaNixApiClient.getBirthdayPresentStatus(357, FacebookManager.getAccessToken());
            }
        }

        // combineLatest emits once all three sources have emitted. The just(null) slots keep the
        // positions fixed, so the combiner always receives three values in the same order.
        return Observable.combineLatest(localObservable1, localObservable2, localObservable3, new MemberZoneCombiner(this));
    }
}
