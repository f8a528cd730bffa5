/*
 * When a map marker's info window closes, hides the fragment's own info window view and stops it
 * from taking clicks.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class InfoWindowCloseListener implements GoogleMap.OnInfoWindowCloseListener {
    private StoreMapFragment owner;

    InfoWindowCloseListener(StoreMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        // INVISIBLE keeps the view's layout space, so nothing around it shifts when it hides.
        owner.infoWindow.setVisibility(View.INVISIBLE);
        owner.infoWindow.setClickable(false);
    }
}
