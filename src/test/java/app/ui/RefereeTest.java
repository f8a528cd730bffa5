package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlanix.MainActivity;
import com.torlanix.data.model.referee.RefereeLocationListInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ui.CustomHostConfig", shadows = RefereeTest.LocationModuleOn.class)
public class RefereeTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** The shop with its location module (the nearest store first) and its side menu's shop entry on. */
    @Implements(CustomHostConfig.class)
    public static class LocationModuleOn {
        @Implementation
        public static boolean hasKeyH() {
            return true;
        }

        @Implementation
        public static boolean hasKeyD() {
            return true;
        }
    }

    @Before
    public void deviceInTaichung() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager location = shadowOf(manager);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.15);
        fix.setLongitude(120.67);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shop.server.shop.getAsJsonObject("referees").entrySet().clear();
        new MemberDataStore().putString("com.torlanix.app.guid", "device-1");
    }

    static BaseFragment open(Intent intent) throws Exception {
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        return (BaseFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static Intent storeList(boolean withClerks) {
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = ContentRedirectActivity.class;
        launcher.action = ContentHostActivity.ACTION;
        launcher.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        launcher.extras = new android.os.Bundle();
        launcher.extras.putBoolean("com.torlanix.isshow.worker", withClerks);
        launcher.launch(RuntimeEnvironment.getApplication());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<String> names(ContentRedirectActivity list) {
        List<String> names = new ArrayList<>();
        for (RefereeLocationListInfo location : list.adapter.locations) {
            names.add(location.Name);
        }
        return names;
    }

    static void tap(BaseFragment fragment, int position) throws Exception {
        ListView view = fragment.getListView();
        view.performItemClick(view, position, view.getAdapter().getItemId(position));
        ShopServerRule.idle(60);
    }

    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopServerRule.idle(60);
    }

    @Test
    public void choosesTheNearestStoresClerkAfterASearch() throws Exception {
        shop.server.shop.getAsJsonObject("refereeProfile").addProperty("IsRequireLogin", true);
        NotifySettingsTest.tap(NotifySettingsTest.open(null), "Referee store");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the login, then the store list", ContentRedirectActivity.class.getName(), login.getStringExtra(LoginNavigator.TARGET_EXTRA));
        ContentRedirectActivity stores = (ContentRedirectActivity) open(storeList(true));
        assertEquals(View.GONE, stores.progressBar.getVisibility());
        assertEquals("the nearest store alone under its header, then the rest by distance",
            List.of("Nearest store", "Taichung Station", "All stores", "Taipei Xinyi", "Kaohsiung Dream Mall"), names(stores));

        new SearchQueryListener(stores).onQueryTextChange("Xin");
        assertEquals(List.of("Search results", "Taipei Xinyi"), names(stores));
        tap(stores, 1);
        Intent clerkIntent = shadowOf(stores.getActivity()).getNextStartedActivity();
        assertEquals(32, clerkIntent.getIntExtra("com.torlanix.location.id", 0));

        RefereeEmployeeListFragment clerks = (RefereeEmployeeListFragment) open(clerkIntent);
        assertEquals("Lee Ann", clerks.adapter.employees.get(2).FullName);
        tap(clerks, 2);
        confirm();
        assertEquals(MainActivity.class.getName(), shadowOf(clerks.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shop.server.shop.getAsJsonObject("referees").toString().contains("Lee Ann"));
        assertEquals("the settings' login flag is sent", "true", shop.server.shop.getAsJsonObject("referees").getAsJsonObject("device-1").get("ShowLatestUi").getAsString());

        View row = NotifySettingsTest.row(NotifySettingsTest.open(null), "Referee store");
        assertEquals("Taipei Xinyi / Lee Ann", ((TextView) row.findViewById(R.id.item_value)).getText().toString());
        row.performClick();
        ShopServerRule.idle(60);
        assertNull("the row no longer opens the list", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sideMenusShopEntryListsStoresWhereAStoreIsConfirmedOnce() throws Exception {
        ContentRedirectActivity stores = (ContentRedirectActivity) ECouponZoneTest.openMenu(shop, null, "Shop information");
        ShopServerRule.idle(60);
        new SearchQueryListener(stores).onQueryTextChange("Tainan");
        assertEquals(View.VISIBLE, stores.emptyView.getVisibility());
        assertTrue(stores.adapter.locations.isEmpty());
        new SearchQueryListener(stores).onQueryTextChange(" ");
        assertEquals(5, stores.adapter.getCount());

        tap(stores, 1);
        confirm();
        assertEquals("Taichung Station", stores.store.preferences.getString("newrefereeStore", null));
        shop.server.shop.getAsJsonObject("referees").entrySet().iterator().next().getValue().getAsJsonObject().addProperty("LocationName", "kept");
        tap(stores, 3);
        confirm();
        assertTrue("a second choice is refused and changes nothing",
            shop.server.shop.getAsJsonObject("referees").toString().contains("kept"));
    }

    @Test
    public void withLocationOffAndThePromptDeclinedTheStoresKeepTheShopsOrder() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ContentRedirectActivity stores = (ContentRedirectActivity) open(storeList(true));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShopServerRule.idle(60);
        assertEquals(List.of("All stores", "Kaohsiung Dream Mall", "Taipei Xinyi", "Taichung Station"), names(stores));
    }
}
