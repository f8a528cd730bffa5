/*
 * Delivers a location list to the fragment. When built with showProgress, it calls the fragment's
 * showProgress before each update, and on error it calls hideProgress after the base subscriber's
 * own error handling.
 */
package app.ui;

import com.torlanix.data.model.newo2o.LocationListByCityRoot;

final class LocationListSubscriber extends BaseSubscriber {
    private LocationFragment fragment;
    private boolean showProgress;

    LocationListSubscriber(LocationFragment locationListFragment, boolean showProgress) {
        this.fragment = locationListFragment;
        this.showProgress = showProgress;
    }

    @Override
    public final void onNext(Object locationList) {
        // The item must be a LocationListByCityRoot, or the cast throws ClassCastException.
        LocationListByCityRoot getLocationListByCityRoot = (LocationListByCityRoot) locationList;
        if (this.showProgress) {
            this.fragment.showProgress();
        }
        this.fragment.updateLocationList(getLocationListByCityRoot);
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        if (this.showProgress) {
            this.fragment.hideProgress();
        }
    }
}
