/*
 * Subclasses O2OLBSGeoModel without adding or overriding anything.
 */
package app.ui;

import com.torlanix.data.model.o2o.O2OLBSGeoModel;

public final class O2OLBSGeoItem extends O2OLBSGeoModel {
}
