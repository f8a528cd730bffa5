/*
 * Computes from a geo model how long ago its trigger time was, and its delay, both in
 * milliseconds.
 */
package app.ui;

import com.torlanix.data.model.o2o.O2OLBSGeoModel;

import java.util.Date;

public final class GeoTriggerTimer {
    long elapsedMillis;
    long delayMillis;

    public GeoTriggerTimer(O2OLBSGeoModel geoModel) {
        this.elapsedMillis = Math.abs(new Date().getTime() - geoModel.getTriggerTime().longValue());
        // delay is given in days
        this.delayMillis = geoModel.getDelay().intValue() * 86400L * 1000L;
    }
}
