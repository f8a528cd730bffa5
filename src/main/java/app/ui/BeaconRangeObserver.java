/*
 * Receives beacon ranging results for a region and hands each batch, with this observer, to a
 * BeaconScanRunnable run on the host fragment's activity UI thread.
 */
package app.ui;

import android.app.Activity;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

final class BeaconRangeObserver implements RangeNotifier {
	final HostFragment fragment;

	BeaconRangeObserver(HostFragment hostFragment) {
		this.fragment = hostFragment;
	}

	@Override
	public final void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
		Activity activity = this.fragment.getActivity();
		// getActivity is null while the fragment is detached, and that batch is then dropped.
		if (activity != null) {
			activity.runOnUiThread(new BeaconScanRunnable(this, beacons));
		}
	}
}
