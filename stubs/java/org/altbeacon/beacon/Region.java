// Stand-in for the AltBeacon library's region (see BeaconManager): the region ranged, by name.
package org.altbeacon.beacon;

public class Region {
    private final String uniqueId;

    public Region(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
