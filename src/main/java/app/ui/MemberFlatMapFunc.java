package app.ui;

import com.torlanix.memberzone.v2.MemberWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the CRM promotion of the member's tier when CRM is enabled; otherwise emits null.
 */
final class MemberFlatMapFunc implements Func1<MemberWrapper, Observable> {
    private final MemberZoneBase fragment;

    MemberFlatMapFunc(MemberZoneBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable call(MemberWrapper memberWrapper) {
        if (fragment.isCrmEnabled() && memberWrapper.crmMemberTier.Data != null) {
            return TorlaNixApiClient.getListForCrmMemberTier(357, (int) memberWrapper.crmMemberTier.Data.Id);
        }
        return Observable.just(null);
    }
}
