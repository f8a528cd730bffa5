/*
 * Screen that loads referee store locations, lists them under section headers, optionally sorts
 * them by distance from the device, filters them by search text and acts on a tapped store.
 * onResume calls retry, which starts the list request. populateLocations and showNearbyLocations
 * then place rows in the adapter and set isLoaded, and SearchQueryListener checks isLoaded before
 * calling filterLocations. All three rendering paths replace adapter.locations and write the
 * static RefereeLocationAdapter.isSearchResult flag, so they share that state. The adapter is
 * created in onActivityCreated, which must come before any rendering call. The location callback
 * is attached in onStart and detached in onStop.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.referee.RefereeLocationListInfo;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Collections;

public class ContentRedirectActivity extends SubscriptionFragment
    implements AdapterView.OnItemClickListener
{
    /**
     * Created in onActivityCreated; each rendering path swaps its locations list and then calls
     * notifyDataSetChanged.
     */
    RefereeLocationAdapter adapter;
    String query = "";
    RefereeLocationList locationList;
    /**
     * Header-free list of loaded stores; filterLocations searches it and rebuilds the full view
     * from it.
     */
    ArrayList<RefereeLocationListInfo> locations = new ArrayList();
    LocationProvider locationProvider;
    RefereeInsert refereeInsert;
    TextView emptyView;
    int selectedIndex;
    /**
     * False from retry until a list is placed in the adapter; search typing is ignored while it is
     * false.
     */
    boolean isLoaded = false;
    ProgressBar progressBar;
    private MenuItem mSearchViewMenuItem;
    /**
     * Reused list that holds the headers plus stores. The adapter keeps a reference to it, so
     * clearing adapter.locations in filterLocations' no-match case empties this list too. The
     * header-free locations list survives, so clearing the query later rebuilds it.
     */
    private ArrayList<RefereeLocationListInfo> filteredLocations = new ArrayList();
    private boolean isShowWorker = false;
    RefereePreferences store;
    int defaultIndex;
    // Set once the user has turned down the prompt to enable location services
    boolean locationPromptDeclined = false;
    // Sorting by distance is applied only once, the first time location becomes available
    boolean pendingLocationSort = true;

    /**
     * Sorts by distance only when the fragment is attached, the list is loaded, the GPS or network
     * provider is on and no sort has happened yet. The flag is cleared before sorting, so later
     * location updates do not re-sort the list.
     */
    static void refreshLocations(ContentRedirectActivity fragment)
    {
        if ((fragment.getActivity() != null) && (fragment.locationList != null)
            && ((((LocationManager)fragment.getActivity().getSystemService("location")).isProviderEnabled("gps"))
                || (((LocationManager)fragment.getActivity().getSystemService("location")).isProviderEnabled("network")))
            && (fragment.pendingLocationSort))
        {
            fragment.pendingLocationSort = false;
            fragment.showNearbyLocations();
        }
    }

    /**
     * The dialog cannot be dismissed without pressing OK, which goes to MessageConfirmListener.
     */
    static void showLocationError(ContentRedirectActivity fragment, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new MessageConfirmListener(fragment));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Chooses how to show the loaded list. Without hasKeyH it shows the unsorted list. With
     * location on, it sorts if a last fix exists and otherwise starts the provider and returns
     * without rendering. With location off, it prompts unless the user already declined.
     */
    static void showLocationDialog(ContentRedirectActivity fragment)
    {
        if (CustomHostConfig.hasKeyH())
        {
            if (fragment.locationProvider.isLocationEnabled())
            {
                if (fragment.locationProvider.lastLocation != null)
                {
                    fragment.showNearbyLocations();
                    return;
                }
                fragment.locationProvider.start();
                return;
            }
            // Location is known to be off at this point, so the test reduces to whether the user
            // has not yet declined the prompt.
            if ((fragment.locationProvider.isLocationEnabled()) || (!fragment.locationPromptDeclined))
            {
                new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(fragment.getActivity().getString(R.string.referee_location_prompt, fragment.getString(R.string.referee_shop_name)))
                    .setPositiveButton(fragment.getActivity().getString(R.string.referee_location_settings), new LocationSettingsClickListener(fragment))
                    .setNegativeButton(fragment.getActivity().getString(2131296412), new LocationDeclineClickListener(fragment))
                    .setCancelable(false)
                    .show();
                return;
            }
        }
        // Reached when hasKeyH is false or the prompt was declined; requires locationList to be
        // loaded.
        fragment.populateLocations(fragment.locationList.getDatum().LocationList);
    }

    /**
     * Non-cancelable titled notice whose OK button goes to AlertConfirmListener.
     */
    static void showRegisterError(ContentRedirectActivity fragment, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.referee_notice);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new AlertConfirmListener(fragment));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Records the decline so that showLocationDialog shows the unsorted list next time instead of
     * prompting again. It always returns true and ignores its boolean argument.
     */
    static boolean declineLocationPrompt(ContentRedirectActivity fragment, boolean paramBoolean)
    {
        fragment.locationPromptDeclined = true;
        return true;
    }

    static void openLocationSettings(ContentRedirectActivity fragment)
    {
        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    /**
     * With an empty query after trimming, it rebuilds the header layout that the load paths use.
     * Otherwise it keeps stores whose trimmed Name contains the trimmed query and puts a
     * search-result header in front. If nothing matches, it shows the empty view.
     */
    static void filterLocations(ContentRedirectActivity fragment, String query)
    {
        ArrayList<RefereeLocationListInfo> rows = new ArrayList();
        String trimmedQuery = query.trim();
        rows.clear();
        if (trimmedQuery.length() == 0)
        {
            rows.addAll(fragment.locations);
            // Example: stores [A, B, C] with location on give [Nearest, A, All stores, B, C], so
            // only the first store, the closest after sorting, sits under Nearest.
            if ((CustomHostConfig.hasKeyH()) && (fragment.locationProvider.isLocationEnabled()))
            {
                RefereeLocationListInfo nearestHeader = new RefereeLocationListInfo(fragment.getString(R.string.referee_nearest));
                RefereeLocationListInfo allStoresHeader = new RefereeLocationListInfo(fragment.getString(R.string.referee_all_stores));
                rows.add(0, nearestHeader);
                // With a single store the list is [Nearest, A] of size 2, so no All stores header
                // is added.
                if (rows.size() > 2)
                    rows.add(2, allStoresHeader);
            }
            else
            {
                RefereeLocationListInfo allStoresHeader = new RefereeLocationListInfo(fragment.getString(R.string.referee_all_stores));
                rows.add(0, allStoresHeader);
            }
            RefereeLocationAdapter locationAdapter = fragment.adapter;
            locationAdapter.locations = rows;
            // Static, so the flag is shared by every adapter instance and not only this
            // fragment's.
            RefereeLocationAdapter.isSearchResult = false;
            locationAdapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.GONE);
            return;
        }
        for (RefereeLocationListInfo location : fragment.locations)
        {
            // The match is case-sensitive, so the query "ab" does not match a store named "AB".
            if (location.Name.trim().contains(trimmedQuery))
                rows.add(location);
        }
        if (rows.size() > 0)
        {
            fragment.emptyView.setVisibility(View.GONE);
            rows.add(0, new RefereeLocationListInfo(fragment.getString(R.string.referee_search_result)));
            RefereeLocationAdapter locationAdapter = fragment.adapter;
            locationAdapter.locations = rows;
            RefereeLocationAdapter.isSearchResult = true;
            locationAdapter.notifyDataSetChanged();
            return;
        }
        fragment.emptyView.setVisibility(View.VISIBLE);
        RefereeLocationAdapter locationAdapter = fragment.adapter;
        // Clears whichever list the adapter currently holds, which may be the shared
        // filteredLocations.
        locationAdapter.locations.clear();
        locationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments must be present. A missing key reads as false, which sends taps to the
        // confirmation dialog instead of the employee list.
        isShowWorker = getArguments().getBoolean("com.torlanix.isshow.worker");
        locationProvider = LocationProvider.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.referee_list, container, false);
        store = RefereePreferences.getInstance(TorlaNixApplication.getInstance());
        progressBar = ((ProgressBar)view.findViewById(R.id.sidebar_barcode_progress));
        emptyView = ((TextView)view.findViewById(R.id.referee_empty));
        if (isAdded())
            ActionBarHelper.setTitle(activity.getString(R.string.referee_title), activity);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Must exist before any load result arrives, because every rendering path dereferences it
        // without a null check.
        adapter = new RefereeLocationAdapter(getActivity());
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the inherited menu items so that only the search item inflated next is shown.
        menuHelper.setItemsVisible(false, false);
        getActivity().getMenuInflater().inflate(R.menu.referee_search, menu);
        mSearchViewMenuItem = menu.findItem(R.id.referee_search_item);
        TorlaNixApplication.getAppResources();
        DrawableHelper.setTint(mSearchViewMenuItem, Color.WHITE);
        ((SearchView)mSearchViewMenuItem.getActionView()).setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        LocationProvider provider = locationProvider;
        // Paired with onStop, which stops the provider and clears this callback.
        provider.locationCallback = new LocationCallback(this);
        provider.start();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        locationProvider.resume();
        // Reloads the list on every resume, which also returns the search gate to not-loaded until
        // the new data arrives.
        retry(this);
    }

    static void retry(ContentRedirectActivity fragment)
    {
        setLoading(fragment, true);
        fragment.isLoaded = false;
        // The subscription is registered with the base fragment through addSubscription; the
        // result is handled by RefereeLocationListSubscriber.
        fragment.addSubscription(TorlaNixApiClient.getAppRefereeLocationList(357).subscribe(new RefereeLocationListSubscriber(fragment)));
    }

    static void setLoading(ContentRedirectActivity fragment, boolean loading)
    {
        fragment.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        locationProvider.pause();
        // Collapses an open search box when leaving, so the query field is not left expanded on
        // return.
        if (mSearchViewMenuItem != null)
            mSearchViewMenuItem.collapseActionView();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        LocationProvider provider = locationProvider;
        provider.stop();
        provider.locationCallback = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Ignores taps on rows whose item id is 0, and taps on an empty adapter.
        if ((adapter != null) && (adapter.getCount() != 0) && (adapter.getItemId(position) != 0L))
        {
            int locationId = (int)adapter.getItemId(position);
            String locationName = adapter.locations.get(position).Name;
            // In worker mode the tap opens the employee list for the store, passing its id and
            // name as extras, and returns without asking for confirmation.
            if (isShowWorker)
            {
                FragmentActivity localFragmentActivity = getActivity();
                Bundle extras = new Bundle();
                extras.putInt("com.torlanix.location.id", locationId);
                extras.putString("com.torlanix.location.name", locationName);
                ActivityLauncher2 launcher = new ActivityLauncher2();
                launcher.targetClass = RefereeEmployeeListFragment.class;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.extras = extras;
                launcher.launch(localFragmentActivity);
                return;
            }
            // Remembers the tapped row before asking the user to confirm the store.
            selectedIndex = position;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.referee_confirm_store);
            // The store name is followed by two break strings and rendered at size 20 above the
            // fixed notice text.
            String nameText = locationName + getString(R.string.referee_name_break) + getString(R.string.referee_name_break);
            TorlaNixApplication.getInstance();
            PlainText plainText = new PlainText(nameText);
            SizedText sizedText = new SizedText(plainText, 20);
            builder.setMessage(new TextSpan("確認後即無法更改", sizedText).build());
            // OK passes the store id to NewRefereeLoginClickListener; Cancel only dismisses
            // through DismissClickListener.
            builder.setPositiveButton(R.string.ok, new NewRefereeLoginClickListener(this, locationId));
            builder.setNegativeButton(R.string.referee_cancel, new DismissClickListener(this));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Shows the list in server order under a single All stores header at index 0. It then installs
     * the adapter, marks the list loaded and hides the progress bar. A query typed before loading
     * stays in query and is not applied here.
     */
    final void populateLocations(ArrayList<RefereeLocationListInfo> loadedLocations)
    {
        locations = loadedLocations;
        filteredLocations.clear();
        filteredLocations.addAll(locations);
        RefereeLocationListInfo allStoresHeader = new RefereeLocationListInfo(getString(R.string.referee_all_stores));
        filteredLocations.add(0, allStoresHeader);
        RefereeLocationAdapter locationAdapter = adapter;
        locationAdapter.locations = filteredLocations;
        RefereeLocationAdapter.isSearchResult = false;
        locationAdapter.notifyDataSetChanged();
        setListAdapter(adapter);
        isLoaded = true;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Sorts the loaded list in place by distance from the current location, so locationList
     * itself is reordered.
     */
    final void showNearbyLocations()
    {
        // Requires a non-null current fix and a loaded locationList, since both are dereferenced
        // directly.
        Location location = locationProvider.getLocation();
        DistanceComparator comparator = new DistanceComparator(location.getLatitude(), location.getLongitude());
        Collections.sort(locationList.getDatum().LocationList, comparator);
        locations = locationList.getDatum().LocationList;
        filteredLocations.clear();
        filteredLocations.addAll(locations);
        RefereeLocationListInfo nearestHeader = new RefereeLocationListInfo(getString(R.string.referee_nearest));
        RefereeLocationListInfo allStoresHeader = new RefereeLocationListInfo(getString(R.string.referee_all_stores));
        filteredLocations.add(0, nearestHeader);
        // Gives the same layout as filterLocations' empty-query case; with one store there is no
        // All stores header.
        if (filteredLocations.size() > 2)
            filteredLocations.add(2, allStoresHeader);
        RefereeLocationAdapter locationAdapter = adapter;
        locationAdapter.locations = filteredLocations;
        RefereeLocationAdapter.isSearchResult = false;
        locationAdapter.notifyDataSetChanged();
        setListAdapter(adapter);
        isLoaded = true;
        progressBar.setVisibility(View.GONE);
    }
}
