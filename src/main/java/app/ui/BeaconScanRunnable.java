/*
 * Checks a batch of ranged beacons and, for beacons with one fixed ID at Immediate or Near
 * distance, sends a bind-member location request with the host fragment's input text, then
 * notifies the host fragment. The request's subscription is registered on the fragment, and its
 * results go to BeaconInfoSubscriber.
 */
package app.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;

final class BeaconScanRunnable implements Runnable {
    final BeaconRangeObserver owner;
    private Collection<Beacon> collection;

    BeaconScanRunnable(BeaconRangeObserver owner, Collection<Beacon> collecion) {
        this.owner = owner;
        this.collection = collecion;
    }

    @Override
    public final void run() {
        String idAsStr;
        // An empty collection does nothing, while several close matching beacons each send their
        // own request.
        if (this.collection.size() > 0) {
            for (Beacon beacon : this.collection) {
                idAsStr = String.valueOf(beacon.getId1()).toUpperCase();
                String major = String.valueOf(beacon.getId2());
                String minor = String.valueOf(beacon.getId3());
                String rssi = String.valueOf(beacon.getRssi());
                String date_formatter = this.owner.fragment.inputView.getText().toString();
                if (idAsStr.equals("0B50238D-D3EF-4586-B3A0-12B31B3B3077")) {
                    // The distance is classified up to twice, and only the Immediate or Near names
                    // pass.
                    if (DateRangeChecker.classifyDistance(beacon.getDistance()).equals(
                            HostFragment.Proximity.Immediate.name()) ||
                       (DateRangeChecker.classifyDistance(beacon.getDistance()).equals(HostFragment.Proximity.Near.name()))) {
                        this.owner.fragment.addSubscription(
                            TorlaNixApiClient.addLocationMemberRequest(
                                idAsStr, major, minor, rssi, date_formatter, "BindMember", 0, 0
                            ).subscribe(new BeaconInfoSubscriber(this))
                        );
                        HostFragment.onBeaconBound(this.owner.fragment);
                    }
                }
            }
        }
    }
}
