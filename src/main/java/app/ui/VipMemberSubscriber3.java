/*
 * Hands each emitted VIP member item to the presenter's handleVipMemberItem; an item of any other
 * type fails the cast with ClassCastException.
 */
package app.ui;

import com.torlanix.data.model.memberzone.VipMemberItemData;

final class VipMemberSubscriber3 extends BaseSubscriber {
    private LocationPresenter fragment;

    VipMemberSubscriber3(LocationPresenter presenter) {
        this.fragment = presenter;
    }

    @Override
    public final void onNext(Object vipMemberData) {
        VipMemberItemData memberData = (VipMemberItemData) vipMemberData;
        LocationPresenter locationPresenter = this.fragment;
        locationPresenter.handleVipMemberItem(memberData);
    }
}
