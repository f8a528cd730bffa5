// Stand-in for the AltBeacon library's beacon scanner (a device): it scans nothing; report() hands
// the beacons a test gives it to the range notifiers of the regions being ranged.
package org.altbeacon.beacon;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BeaconManager {
    private static BeaconManager instance;
    private final List<RangeNotifier> notifiers = new ArrayList<>();
    private final List<Region> regions = new ArrayList<>();

    public static BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        notifiers.add(notifier);
    }

    public void removeAllRangeNotifiers() {
        notifiers.clear();
    }

    public void startRangingBeaconsInRegion(Region region) {
        regions.add(region);
    }

    public void stopRangingBeaconsInRegion(Region region) {
        regions.remove(region);
    }

    /** Reports the beacons to the notifiers of every region being ranged. */
    public void report(Collection<Beacon> beacons) {
        for (Region region : new ArrayList<>(regions)) {
            for (RangeNotifier notifier : new ArrayList<>(notifiers)) {
                notifier.didRangeBeaconsInRegion(beacons, region);
            }
        }
    }
}
