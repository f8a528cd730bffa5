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

/**
 * Lists referee locations in server order or by distance, with a search filter. Tapping a location
 * either opens its employee list or asks the user to confirm it.
 */
public class ContentRedirectActivity extends SubscriptionFragment
    implements AdapterView.OnItemClickListener
{
    RefereeLocationAdapter adapter;
    String query = "";
    RefereeLocationList locationList;
    ArrayList<RefereeLocationListInfo> locations = new ArrayList();
    LocationProvider locationProvider;
    RefereeInsert refereeInsert;
    TextView emptyView;
    int selectedIndex;
    boolean isLoaded = false;
    ProgressBar progressBar;
    private MenuItem mSearchViewMenuItem;
    private ArrayList<RefereeLocationListInfo> filteredLocations = new ArrayList();
    private boolean isShowWorker = false;
    RefereePreferences store;
    int defaultIndex;
    // Set once the user has turned down the prompt to enable location services
    boolean locationPromptDeclined = false;
    // Sorting by distance is applied only once, the first time location becomes available
    boolean pendingLocationSort = true;

    /**
     * Sorts by distance once location becomes available. This needs an attached activity, a loaded
     * list, the GPS or network provider enabled, and the pending flag still set.
     */
    static void refreshLocations(ContentRedirectActivity fragment)
    {
        if ((fragment.getActivity() != null) && (fragment.locationList != null)
            && ((((LocationManager)fragment.getActivity().getSystemService("location")).isProviderEnabled("gps"))
                || (((LocationManager)fragment.getActivity().getSystemService("location")).isProviderEnabled("network")))
            && (fragment.pendingLocationSort))
        {
            // Cleared before sorting, so later location updates do not sort or rebuild the list
            // again.
            fragment.pendingLocationSort = false;
            fragment.showNearbyLocations();
        }
    }

    /**
     * Message dialog that can only be closed with its confirm button.
     */
    static void showLocationError(ContentRedirectActivity fragment, String paramString)
    {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(fragment.getActivity());
        localBuilder.setMessage(paramString);
        localBuilder.setPositiveButton(2131297151, new MessageConfirmListener(fragment));
        localBuilder.setCancelable(false);
        localBuilder.show();
    }

    /**
     * Decides how to show a freshly loaded list. With the location feature off, or after the user
     * has declined the prompt, the list is shown in server order.
     */
    static void showLocationDialog(ContentRedirectActivity fragment)
    {
        if (CustomHostConfig.hasKeyH())
        {
            if (fragment.locationProvider.isLocationEnabled())
            {
                // With a known fix the list is sorted now. Otherwise starting the provider lets a
                // later update trigger the sort.
                if (fragment.locationProvider.lastLocation != null)
                {
                    fragment.showNearbyLocations();
                    return;
                }
                fragment.locationProvider.start();
                return;
            }
            // Only reached with location off, so the prompt keeps appearing until the user
            // declines it once.
            if ((fragment.locationProvider.isLocationEnabled()) || (!fragment.locationPromptDeclined))
            {
                // Cannot be cancelled, so one of the two buttons must be pressed. This path
                // returns without showing the list.
                new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(fragment.getActivity().getString(2131296912, fragment.getString(2131296373)))
                    .setPositiveButton(fragment.getActivity().getString(2131296618), new LocationSettingsClickListener(fragment))
                    .setNegativeButton(fragment.getActivity().getString(2131296412), new LocationDeclineClickListener(fragment))
                    .setCancelable(false)
                    .show();
                return;
            }
        }
        fragment.populateLocations(fragment.locationList.getDatum().LocationList);
    }

    /**
     * Like the plain message dialog but with a title. Only its confirm button closes it.
     */
    static void showRegisterError(ContentRedirectActivity fragment, String paramString)
    {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(fragment.getActivity());
        localBuilder.setTitle(2131297237);
        localBuilder.setMessage(paramString);
        localBuilder.setPositiveButton(2131297151, new AlertConfirmListener(fragment));
        localBuilder.setCancelable(false);
        localBuilder.show();
    }

    /**
     * Records that the prompt was declined. The boolean argument is ignored and the result is
     * always true.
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
     * Rebuilds the adapter list for a search query, ignoring leading and trailing spaces. An empty
     * query restores the full list with its header rows.
     */
    static void filterLocations(ContentRedirectActivity fragment, String paramString)
    {
        ArrayList<RefereeLocationListInfo> localArrayList = new ArrayList();
        String str = paramString.trim();
        localArrayList.clear();
        if (str.length() == 0)
        {
            localArrayList.addAll(fragment.locations);
            if ((CustomHostConfig.hasKeyH()) && (fragment.locationProvider.isLocationEnabled()))
            {
                RefereeLocationListInfo localRefereeLocationListInfo3 = new RefereeLocationListInfo(fragment.getString(2131297241));
                RefereeLocationListInfo localRefereeLocationListInfo4 = new RefereeLocationListInfo(fragment.getString(2131297238));
                // The first header goes at index 0 and a second at index 2, so the nearest
                // location sits alone under the first. Example: A, B, C becomes H1, A, H2, B, C; a
                // single location gets no second header.
                localArrayList.add(0, localRefereeLocationListInfo3);
                if (localArrayList.size() > 2)
                    localArrayList.add(2, localRefereeLocationListInfo4);
            }
            else
            {
                // Without location, one header comes before all locations in their current order.
                RefereeLocationListInfo localRefereeLocationListInfo1 = new RefereeLocationListInfo(fragment.getString(2131297238));
                localArrayList.add(0, localRefereeLocationListInfo1);
            }
            RefereeLocationAdapter localRefereeLocationAdapter = fragment.adapter;
            localRefereeLocationAdapter.locations = localArrayList;
            // This flag is static, so it applies to every RefereeLocationAdapter instance at once.
            RefereeLocationAdapter.isSearchResult = false;
            localRefereeLocationAdapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.GONE);
            return;
        }
        // Case-sensitive substring match against the trimmed name; Name must not be null.
        for (RefereeLocationListInfo localRefereeLocationListInfo2 : fragment.locations)
        {
            if (localRefereeLocationListInfo2.Name.trim().contains(str))
                localArrayList.add(localRefereeLocationListInfo2);
        }
        if (localArrayList.size() > 0)
        {
            fragment.emptyView.setVisibility(View.GONE);
            // The result header is added only when something matched, so a result list is never a
            // lone header.
            localArrayList.add(0, new RefereeLocationListInfo(fragment.getString(2131297240)));
            RefereeLocationAdapter localRefereeLocationAdapter2 = fragment.adapter;
            localRefereeLocationAdapter2.locations = localArrayList;
            RefereeLocationAdapter.isSearchResult = true;
            localRefereeLocationAdapter2.notifyDataSetChanged();
            return;
        }
        // With no matches, the empty view is shown and the adapter's current list is cleared in
        // place, not replaced.
        fragment.emptyView.setVisibility(View.VISIBLE);
        RefereeLocationAdapter localRefereeLocationAdapter1 = fragment.adapter;
        localRefereeLocationAdapter1.locations.clear();
        localRefereeLocationAdapter1.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // getArguments must be non-null here. A missing key reads as false, which selects the
        // confirmation flow.
        isShowWorker = getArguments().getBoolean("com.torlanix.isshow.worker");
        locationProvider = LocationProvider.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
    {
        View localView = paramLayoutInflater.inflate(2130968855, paramViewGroup, false);
        store = RefereePreferences.getInstance(TorlaNixApplication.getInstance());
        progressBar = ((ProgressBar)localView.findViewById(2131755295));
        emptyView = ((TextView)localView.findViewById(2131755949));
        // The title goes through the owner activity, so it is set only while the fragment is
        // attached.
        if (isAdded())
            ActionBarHelper.setTitle(activity.getString(2131296356), activity);
        return localView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle paramBundle)
    {
        super.onActivityCreated(paramBundle);
        adapter = new RefereeLocationAdapter(getActivity());
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
    {
        super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
        menuHelper.setItemsVisible(false, false);
        getActivity().getMenuInflater().inflate(2131820553, paramMenu);
        mSearchViewMenuItem = paramMenu.findItem(2131756417);
        TorlaNixApplication.getAppResources();
        DrawableHelper.setTint(mSearchViewMenuItem, Color.WHITE);
        ((SearchView)mSearchViewMenuItem.getActionView()).setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        LocationProvider localLocationProvider = locationProvider;
        // The callback is attached before start so no update is missed. onStop clears it after
        // stopping.
        localLocationProvider.locationCallback = new LocationCallback(this);
        localLocationProvider.start();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        locationProvider.resume();
        // The list is fetched again on every resume. isLoaded stays false until it arrives, so
        // typed queries are stored but not applied.
        retry(this);
    }

    static void retry(ContentRedirectActivity fragment)
    {
        setLoading(fragment, true);
        fragment.isLoaded = false;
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
        // Null until the options menu has been created.
        if (mSearchViewMenuItem != null)
            mSearchViewMenuItem.collapseActionView();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        LocationProvider localLocationProvider = locationProvider;
        localLocationProvider.stop();
        localLocationProvider.locationCallback = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // Does nothing for an empty adapter or for a row whose item id is 0.
        if ((adapter != null) && (adapter.getCount() != 0) && (adapter.getItemId(paramInt) != 0L))
        {
            // The id is narrowed to int, so an id outside the int range wraps.
            int i = (int)adapter.getItemId(paramInt);
            String str = adapter.locations.get(paramInt).Name;
            if (isShowWorker)
            {
                FragmentActivity localFragmentActivity = getActivity();
                Bundle localBundle = new Bundle();
                localBundle.putInt("com.torlanix.location.id", i);
                localBundle.putString("com.torlanix.location.name", str);
                ActivityLauncher2 localActivityLauncher = new ActivityLauncher2();
                localActivityLauncher.targetClass = RefereeEmployeeListFragment.class;
                localActivityLauncher.action = "com.torlanix.CONTENT_REDIRECT";
                localActivityLauncher.enterAnim = 2131034148;
                localActivityLauncher.exitAnim = 2131034143;
                localActivityLauncher.extras = localBundle;
                localActivityLauncher.launch(localFragmentActivity);
                return;
            }
            // Kept on the fragment while the confirmation dialog is open.
            selectedIndex = paramInt;
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(getActivity());
            localBuilder.setTitle(2131297247);
            // The same localized suffix is appended twice after the name, and the whole message is
            // sized at 20.
            String sizedText1 = str + getString(2131297127) + getString(2131297127);
            TorlaNixApplication.getInstance();
            PlainText localPlainText = new PlainText(sizedText1);
            SizedText localSizedText = new SizedText(localPlainText, 20);
            localBuilder.setMessage(new TextSpan("確認後即無法更改", localSizedText).build());
            localBuilder.setPositiveButton(2131297151, new NewRefereeLoginClickListener(this, i));
            localBuilder.setNegativeButton(2131297245, new DismissClickListener(this));
            // Cannot be cancelled, so the user must confirm or dismiss explicitly.
            localBuilder.setCancelable(false);
            localBuilder.show();
        }
    }

    /**
     * Shows the locations in server order under one header at index 0, then marks the list loaded
     * so searches start applying.
     */
    final void populateLocations(ArrayList<RefereeLocationListInfo> paramArrayList)
    {
        // locations holds the caller's list. filteredLocations is a separate list handed to the
        // adapter.
        locations = paramArrayList;
        filteredLocations.clear();
        filteredLocations.addAll(locations);
        RefereeLocationListInfo localRefereeLocationListInfo = new RefereeLocationListInfo(getString(2131297238));
        filteredLocations.add(0, localRefereeLocationListInfo);
        RefereeLocationAdapter localRefereeLocationAdapter = adapter;
        localRefereeLocationAdapter.locations = filteredLocations;
        RefereeLocationAdapter.isSearchResult = false;
        localRefereeLocationAdapter.notifyDataSetChanged();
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
        Location localLocation = locationProvider.getLocation();
        DistanceComparator localDistanceComparator = new DistanceComparator(localLocation.getLatitude(), localLocation.getLongitude());
        Collections.sort(locationList.getDatum().LocationList, localDistanceComparator);
        locations = locationList.getDatum().LocationList;
        filteredLocations.clear();
        filteredLocations.addAll(locations);
        RefereeLocationListInfo localRefereeLocationListInfo1 = new RefereeLocationListInfo(getString(2131297241));
        RefereeLocationListInfo localRefereeLocationListInfo2 = new RefereeLocationListInfo(getString(2131297238));
        filteredLocations.add(0, localRefereeLocationListInfo1);
        // Same layout as an empty search: the nearest location alone under the first header, the
        // rest under the second.
        if (filteredLocations.size() > 2)
            filteredLocations.add(2, localRefereeLocationListInfo2);
        RefereeLocationAdapter localRefereeLocationAdapter = adapter;
        localRefereeLocationAdapter.locations = filteredLocations;
        RefereeLocationAdapter.isSearchResult = false;
        localRefereeLocationAdapter.notifyDataSetChanged();
        setListAdapter(adapter);
        isLoaded = true;
        progressBar.setVisibility(View.GONE);
    }
}
