package app.ui;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.data.model.newo2o.LocationListByCityRoot;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import rx.Observable;

/**
 * The shop home's Location tab: the stores of a chosen city and area or of an overseas city, or
 * all of them nearest first once the device's location is known, with the nearby stores' notices
 * kept by LocationService and the listed stores on the store map.
 */
public class LocationFragment extends SubscriptionFragment implements AdapterView.OnItemSelectedListener {
    final ArrayList<LocationItem> stores = new ArrayList<>();
    final ArrayList<CityAreaListRoot.City> cities = new ArrayList<>();
    final ArrayList<CityAreaListRoot.City> areas = new ArrayList<>();
    Spinner citySpinner;
    Spinner areaSpinner;
    ProgressBar progressBar;
    TextView nearbyText;
    RecyclerView.Adapter<LocationViewHolder> adapter;
    LocationProvider locationProvider;
    LocationService locationService;
    StoreMapFragment storeMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.location_fragment, container, false);
        citySpinner = view.findViewById(R.id.location_city);
        areaSpinner = view.findViewById(R.id.location_area);
        progressBar = view.findViewById(R.id.location_progress);
        nearbyText = view.findViewById(R.id.location_nearby);
        adapter = new RecyclerView.Adapter<LocationViewHolder>() {
            @Override
            public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_row, parent, false));
            }

            @Override
            public void onBindViewHolder(LocationViewHolder holder, int position) {
                holder.bind(stores.get(position));
                holder.itemView.setOnClickListener(v -> storeMap.selectedLocation = stores.get(position).getLocation());
            }

            @Override
            public int getItemCount() {
                return stores.size();
            }
        };
        RecyclerView list = view.findViewById(R.id.location_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        locationProvider = LocationProvider.getInstance(inflater.getContext());
        locationService = new LocationService(this);
        storeMap = new StoreMapFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.location_map, storeMap).commit();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSubscription(TorlaNixApiClient.getCityAreaList(357).subscribe(new BaseSubscriber<CityAreaListRoot>() {
            @Override
            public void onNext(CityAreaListRoot root) {
                cities.clear();
                cities.add(null);
                cities.addAll(root.Data.CityList);
                citySpinner.setAdapter(places(cities));
                citySpinner.setOnItemSelectedListener(LocationFragment.this);
                areaSpinner.setOnItemSelectedListener(LocationFragment.this);
                onItemSelected(citySpinner, null, 0, 0);
            }
        }));
        locationProvider.locationCallback = new LocationUpdateListener(this);
        locationProvider.start();
        if (locationProvider.getLocation() != null) {
            locationProvider.onLocationChanged(locationProvider.getLocation());
        }
    }

    @Override
    public void onDestroyView() {
        locationProvider.stop();
        super.onDestroyView();
    }

    /** The spinner's names of the places, the first (null) being all of them. */
    private ArrayAdapter<String> places(ArrayList<CityAreaListRoot.City> places) {
        ArrayList<String> names = new ArrayList<>();
        for (CityAreaListRoot.City place : places) {
            names.add(place == null ? getString(R.string.location_all) : place.Name);
        }
        return new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == citySpinner) {
            CityAreaListRoot.City city = cities.get(position);
            areas.clear();
            areas.add(null);
            if (city != null) {
                areas.addAll(city.Areas);
            }
            areaSpinner.setAdapter(places(areas));
            areaSpinner.setSelection(0, false);
        }
        load();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Loads the stores of the chosen city and area, or all of them from the device's location. */
    void load() {
        CityAreaListRoot.City city = cities.isEmpty() ? null : cities.get(citySpinner.getSelectedItemPosition());
        CityAreaListRoot.City area = areas.isEmpty() ? null : areas.get(Math.max(0, areaSpinner.getSelectedItemPosition()));
        Location location = locationProvider.getLocation();
        Observable<? extends LocationListByCityRoot> request;
        if (city == null) {
            request = TorlaNixApiClient.getLocationList(357, location == null ? null : location.getLatitude(),
                location == null ? null : location.getLongitude());
        } else if (city.Oversea) {
            request = TorlaNixApiClient.getOverseaLocationList(357, city.Id, 2);
        } else if (area == null) {
            request = TorlaNixApiClient.getLocationListByCity(357, city.Id, 0, 1);
        } else {
            request = TorlaNixApiClient.getLocationListByArea(357, city.Id, area.Id, 1);
        }
        addSubscription(request.subscribe(new LocationListSubscriber(this, true)));
    }

    /** Stops the location updates once a fix is had or the location fails (LocationUpdateListener). */
    static void stopUpdates(LocationFragment fragment) {
        fragment.locationProvider.stop();
    }

    /** Lists the stores again from the device's location and asks for the nearby stores. */
    static void refresh(LocationFragment fragment) {
        fragment.load();
        fragment.locationService.request(fragment.locationProvider.getLocation());
    }

    void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    void updateLocationList(LocationListByCityRoot root) {
        stores.clear();
        ArrayList<LocationListDataList> locations = new ArrayList<>();
        if (root.Data != null && root.Data.LocationList != null) {
            locations.addAll(root.Data.LocationList);
        }
        for (LocationListDataList location : locations) {
            stores.add(new LocationItem(location));
        }
        adapter.notifyDataSetChanged();
        storeMap.showStores(locations);
        hideProgress();
    }
}
