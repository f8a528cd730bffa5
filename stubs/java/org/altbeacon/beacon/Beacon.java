// Stand-in for the AltBeacon library's beacon (a device reading): its three ids, its signal strength and its
// distance in metres.
package org.altbeacon.beacon;

public class Beacon {
    private final String id1;
    private final String id2;
    private final String id3;
    private final int rssi;
    private final double distance;

    public Beacon(String id1, String id2, String id3, int rssi, double distance) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.rssi = rssi;
        this.distance = distance;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public String getId3() {
        return id3;
    }

    public int getRssi() {
        return rssi;
    }

    public double getDistance() {
        return distance;
    }
}
