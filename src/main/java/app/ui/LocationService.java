package app.ui;

import android.location.Location;

import com.torlanix.data.model.newlbs.DONETLbsList;
import com.torlanix.data.model.o2o.O2OLBSGeoModel;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The nearby stores (LBS) of the device's location: keeps them in the O2O database and shows the
 * store list's notice of those whose delay has passed since their last notice.
 */
final class LocationService {
    private final LocationFragment fragment;
    final O2OLbsGeoManager geoManager;

    LocationService(LocationFragment fragment) {
        this.fragment = fragment;
        this.geoManager = new O2OLbsGeoManager(fragment.getActivity());
    }

    void request(Location location) {
        if (location != null) {
            fragment.addSubscription(TorlaNixApiClient.getLbsList(357, location.getLatitude(), location.getLongitude())
                .subscribe(new LbsListSubscriber(this)));
        }
    }

    void updateLbsList(DONETLbsList lbsList) {
        ArrayList<O2OLBSGeoModel> models = new ArrayList<>();
        for (DONETLbsList.Lbs lbs : lbsList.Data.List) {
            models.add(new O2OLBSGeoModel(null, lbs.LbsId, lbs.Name, lbs.Delay, 0L));
        }
        geoManager.saveLbsList(models);
        ArrayList<O2OLBSGeoModel> due = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (O2OLBSGeoModel model : geoManager.geoModelDao.loadAll()) {
            GeoTriggerTimer timer = new GeoTriggerTimer(model);
            if (timer.elapsedMillis >= timer.delayMillis) {
                due.add(model);
                names.append(names.length() == 0 ? "" : ", ").append(model.getName());
            }
        }
        geoManager.updateTriggerTime(due);
        if (!due.isEmpty()) {
            fragment.nearbyText.setText(fragment.getString(R.string.location_nearby, names));
            fragment.nearbyText.setVisibility(android.view.View.VISIBLE);
        }
    }
}
