/*
 * Stream step that takes VIP member data, records the member card id on the presenter and requests
 * that card's VIP member item.
 */
package app.ui;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

final class VipMemberCardFunc implements Func1 {
    private LocationPresenter owner;

    VipMemberCardFunc(LocationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object o) {
        VipMemberDataRoot datum = (VipMemberDataRoot) o;
        // A null root or datum ends the stream empty; the card id is stored before the request, so
        // it stays set even if the request later fails.
        if (datum != null && datum.getDatum() != null) {
            owner.memberCardHolder.setCardId(datum.getDatum().getVipShopMemberCard().getId());
            return TorlaNixApiClient.getVIPMemberItem(357,
                    datum.getDatum().getVipShopMemberCard().getId(), owner.memberId, ApiTokenProvider.getToken());
        }
        return Observable.empty();
    }
}
