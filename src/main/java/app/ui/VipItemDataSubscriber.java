/*
 * Passes each received VIP member item record to the LocationPresenter through
 * LocationPresenter.access$2900.
 */
package app.ui;

import com.torlanix.data.model.memberzone.VipMemberItemData;

final class VipItemDataSubscriber extends BaseSubscriber {
    private LocationPresenter owner;

    VipItemDataSubscriber(LocationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object o) {
        VipMemberItemData itemData = (VipMemberItemData) o;
        LocationPresenter.access$2900(owner, itemData);
    }
}
