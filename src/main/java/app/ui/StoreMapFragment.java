package app.ui;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.ArrayList;
import java.util.List;

/**
 * The store list's map: a marker per listed store and the device's location; a marker's tap shows
 * the store in the info window, and the zoom button fits that store and the device's location.
 */
public class StoreMapFragment extends Fragment {
    final ArrayList<LocationListDataList> stores = new ArrayList<>();
    final ArrayList<LocationListDataList> locations = stores;
    final ArrayList<Marker> storeMarkers = new ArrayList<>();
    LocationListDataList selectedLocation;
    Location currentLocation;
    LocationProvider locationProvider;
    boolean locationReady;
    boolean cameraPositioned;
    MapView mapView;
    TextView infoWindow;
    View zoomButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_map, container, false);
        mapView = view.findViewById(R.id.store_map_view);
        mapView.onCreate(savedInstanceState);
        infoWindow = view.findViewById(R.id.store_map_info);
        zoomButton = view.findViewById(R.id.store_map_zoom);
        locationProvider = LocationProvider.getInstance(inflater.getContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        locationProvider.stop();
        mapView.onDestroy();
        super.onDestroyView();
    }

    /** Shows the stores of the list on the map. */
    void showStores(List<LocationListDataList> list) {
        stores.clear();
        stores.addAll(list);
        if (mapView != null) {
            mapView.getMapAsync(new MapReadyCallback(this));
        }
    }

    static ArrayList<LocationListDataList> getStores(StoreMapFragment fragment) {
        return fragment.stores;
    }

    static void setLocationReady(StoreMapFragment fragment, boolean ready) {
        fragment.locationReady = ready;
    }

    static void updateLocationMarker(StoreMapFragment fragment, Location location, GoogleMap map) {
        map.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude()))
            .title(fragment.getString(R.string.location_here)));
    }

    static void setupMapUi(StoreMapFragment fragment, GoogleMap map) {
        fragment.zoomButton.setVisibility(fragment.currentLocation == null ? View.GONE : View.VISIBLE);
    }

    static void setupMapListeners(StoreMapFragment fragment, GoogleMap map) {
        map.setOnInfoWindowCloseListener(new InfoWindowCloseListener(fragment));
        map.setOnMarkerClickListener(marker -> {
            if (marker.getTag() != null) {
                fragment.selectedLocation = (LocationListDataList) marker.getTag();
                fragment.infoWindow.setText(fragment.selectedLocation.getName() + "\n" + fragment.selectedLocation.getAddress());
                fragment.infoWindow.setVisibility(View.VISIBLE);
                fragment.infoWindow.setClickable(true);
            }
            return false;
        });
        fragment.zoomButton.setOnClickListener(new ZoomToStoresListener(fragment, map));
    }

    void addStoreMarkers(List<LocationListDataList> list, GoogleMap map) {
        for (Marker marker : storeMarkers) {
            marker.remove();
        }
        storeMarkers.clear();
        for (LocationListDataList store : list) {
            Marker marker = map.addMarker(new MarkerOptions().position(position(store)).title(store.getName()));
            marker.setTag(store);
            storeMarkers.add(marker);
        }
    }

    void moveCamera(Location location, GoogleMap map) {
        currentLocation = location;
        cameraPositioned = true;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f));
        zoomButton.setVisibility(View.VISIBLE);
    }

    void moveToDefault(GoogleMap map) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position(stores.get(0)), 10f));
    }

    private static LatLng position(LocationListDataList store) {
        return new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
    }
}
