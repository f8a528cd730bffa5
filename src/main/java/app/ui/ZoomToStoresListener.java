/*
 * Click listener that zooms the store map to fit both the selected store and the user's current
 * position.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torlanix.data.model.newo2o.LocationListDataList;

final class ZoomToStoresListener implements View.OnClickListener {

  private StoreMapFragment owner;

  private GoogleMap map;

  ZoomToStoresListener(StoreMapFragment owner, GoogleMap map) {
    this.owner = owner;
    this.map = map;
  }

  @Override
  public final void onClick(View view) {
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    // With no selection, it falls back to and stores the first location. An empty list throws
    // IndexOutOfBoundsException.
    if (owner.selectedLocation == null) {
      owner.selectedLocation = (LocationListDataList) owner.locations.get(0);
    }

    // Store coordinates are strings; a non-numeric value throws NumberFormatException.
    boundsBuilder.include(
        new LatLng(
            Double.parseDouble(owner.selectedLocation.getLatitude()),
            Double.parseDouble(owner.selectedLocation.getLongitude())));

    boundsBuilder.include(
        new LatLng(owner.currentLocation.getLatitude(), owner.currentLocation.getLongitude()));

    // 50 is the pixel padding around the bounds. This form of newLatLngBounds needs the map to be
    // laid out already.
    map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
  }
}
