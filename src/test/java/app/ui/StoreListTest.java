package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreListTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    static Intent screen(Class<?> fragment) {
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = fragment;
        launcher.action = ContentHostActivity.ACTION;
        launcher.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        launcher.launch(RuntimeEnvironment.getApplication());
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<String> names(LocationFragment stores) {
        List<String> names = new ArrayList<>();
        for (LocationItem item : stores.stores) {
            names.add(item.getLocation().getName());
        }
        return names;
    }

    static LocationFragment location(ShopHomeFragment home) {
        for (android.support.v4.app.Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof LocationFragment) {
                return (LocationFragment) page;
            }
        }
        return null;
    }

    /** The main screen's store tab once it lists the shop's three stores. */
    static LocationFragment storeTab() throws InterruptedException {
        com.torlanix.MainActivity main = org.robolectric.Robolectric.buildActivity(com.torlanix.MainActivity.class).setup().get();
        ShopHomeFragment home = (ShopHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ShopServerRule.await(() -> home.viewPager.getAdapter() != null && home.viewPager.getAdapter().getCount() == 4);
        home.viewPager.setCurrentItem(3);
        ShopServerRule.await(() -> location(home) != null && location(home).stores.size() == 3);
        return location(home);
    }

    @Test
    public void listsStoresNearestFirstByCityAreaAndOverseasAndNoticesTheNearbyOnes() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.15);
        fix.setLongitude(120.67);
        org.robolectric.Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationFragment stores = storeTab();
        assertEquals(List.of("Taichung Station", "Taipei Xinyi", "Kaohsiung Dream Mall"), names(stores));
        assertEquals("Stores near you: Taichung Station", stores.nearbyText.getText().toString());
        assertEquals(3, stores.storeMap.mapView.map.markers.size());

        stores.citySpinner.setSelection(1, false);
        stores.onItemSelected(stores.citySpinner, null, 1, 0);
        ShopServerRule.idle(60);
        assertEquals(List.of("Taipei Xinyi"), names(stores));
        stores.areaSpinner.setSelection(2, false);
        stores.onItemSelected(stores.areaSpinner, null, 2, 0);
        ShopServerRule.idle(60);
        assertTrue("no store in Da'an", stores.stores.isEmpty());
        stores.citySpinner.setSelection(4, false);
        stores.onItemSelected(stores.citySpinner, null, 4, 0);
        ShopServerRule.idle(60);
        assertEquals(List.of("Tokyo Ginza"), names(stores));

        LocationFragment.refresh(stores);
        ShopServerRule.idle(60);
        assertEquals("a kept nearby store is noticed once within its delay", 1,
            stores.locationService.geoManager.geoModelDao.loadAll().size());
        assertTrue(stores.locationService.geoManager.geoModelDao.loadAll().get(0).getTriggerTime() > 0);
    }

    @Test
    public void theStoreListStopsTheUpdatesAndListsAgainWhenTheLocationFails() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationFragment stores = storeTab();
        ShopServerRule.idle(60); // the list's first loads answer before a store closes
        com.google.gson.JsonArray all = shop.server.shop.getAsJsonArray("refereeStores");
        com.google.gson.JsonElement closed = all.remove(all.size() - 1);
        try {
            org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            ShopServerRule.await(() -> stores.stores.size() == 2);
            assertFalse(org.robolectric.Shadows.shadowOf(manager).getLocationUpdateListeners().contains(stores.locationProvider));
        } finally {
            all.add(closed);
        }
    }

    @Test
    public void aNearStoreBeaconBindsTheTypedMemberCode() throws Exception {
        shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("Auth", "auth-beacon");
        AuthSessionHelper.getInstance(RuntimeEnvironment.getApplication()).cookieStore.preferences.edit()
            .putString("com.torlanix.cookie.auth", "auth-beacon").commit();
        HostFragment host = (HostFragment) RefereeTest.open(screen(HostFragment.class));
        assertEquals("M77001", host.memberCodeView.getText().toString());
        host.inputView.setText("M77001");
        BeaconManager scanner = BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication());
        scanner.report(List.of(new Beacon("0b50238d-d3ef-4586-b3a0-12b31b3b3077", "1", "32", -80, 5.0)));
        ShopServerRule.idle(60);
        assertFalse(shop.server.shop.getAsJsonObject("beaconMembers").has("M77001"));
        scanner.report(List.of(new Beacon("0b50238d-d3ef-4586-b3a0-12b31b3b3077", "1", "32", -55, 1.2)));
        ShopServerRule.idle(60);
        assertEquals(32, shop.server.shop.getAsJsonObject("beaconMembers").getAsJsonObject("M77001").get("LocationId").getAsInt());
        assertEquals("Bound to the store", host.statusView.getText().toString());
    }

    @Test
    public void beaconRangeRule() {
        assertEquals("Unknown", DateRangeChecker.classifyDistance(-1));
        assertEquals("Immediate", DateRangeChecker.classifyDistance(0.49));
        assertEquals("Near", DateRangeChecker.classifyDistance(0.5));
        assertEquals("Near", DateRangeChecker.classifyDistance(3.0));
        assertEquals("Far", DateRangeChecker.classifyDistance(3.01));
    }
}
