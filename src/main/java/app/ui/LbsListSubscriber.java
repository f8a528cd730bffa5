/*
 * Passes each received result, cast to DONETLbsList, to the owner's updateLbsList. onError is
 * overridden with an empty body, so errors get no handling here.
 */
package app.ui;

import com.torlanix.data.model.newlbs.DONETLbsList;

final class LbsListSubscriber extends NetworkErrorSubscriber {
    private LocationService owner;

    LbsListSubscriber(LocationService owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object object) {
        DONETLbsList lbsList = (DONETLbsList) object;
        owner.updateLbsList(lbsList);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
