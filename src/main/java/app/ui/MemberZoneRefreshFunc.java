package app.ui;

import android.widget.Toast;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

/* Loads the third-party trade order configuration depending on the VIP member result */
final class MemberZoneRefreshFunc implements Func1
{
    private MemberZoneBase fragment;

    MemberZoneRefreshFunc(MemberZoneBase paramMemberZoneBase)
    {
        this.fragment = paramMemberZoneBase;
    }

    @Override
    public final Object call(Object paramObject)
    {
        VipMemberDataRoot vipMemberRoot = this.fragment.memberWrapper.vipMemberRoot;

        Observable object;
        // The configuration is requested only when the result is API0001 or API0003 and
        // MemberZoneBase.isLocationVip also holds. Every other result emits a single null, so the chain continues
        // instead of ending.
        if (ApiReturnCode.API0001.toString().equals(vipMemberRoot.getReturnCode()) && MemberZoneBase.isLocationVip(this.fragment, vipMemberRoot.getDatum()))
            object = TorlaNixApiClient.getThirdPartyTradesOrderConfiguration(357);
        else if (ApiReturnCode.API0003.toString().equals(vipMemberRoot.getReturnCode()))
        {
            // API0003 still carries member data, so its message is shown as a long toast before
            // the same check that API0001 gets.
            Toast.makeText(this.fragment.getActivity(), vipMemberRoot.getMessage(), Toast.LENGTH_LONG).show();
            if (MemberZoneBase.isLocationVip(this.fragment, vipMemberRoot.getDatum()))
            {
                object = TorlaNixApiClient.getThirdPartyTradesOrderConfiguration(357);
            } else
            {
                object = Observable.just(null);
            }
        } else
        {
            object = Observable.just(null);
        }
        return object;
    }
}
