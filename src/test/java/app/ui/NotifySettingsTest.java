package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotifySettingsTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Before
    public void newDevice() {
        shop.server.shop.add("pushProfiles", new JsonObject());
        shop.server.shop.add("emailNotifications", new JsonObject());
        new MemberDataStore().putString("com.torlanix.app.guid", "device-1");
    }

    /** Opens the notification settings from the side menu, the member logged in by auth (or not). */
    static LocationRefereeFragment open(String auth) throws Exception {
        Fragment page = ECouponZoneTest.openMenu(shop, auth, "Notification settings");
        assertTrue(page instanceof LocationRefereeFragment);
        LocationRefereeFragment settings = (LocationRefereeFragment) page;
        ShopServerRule.await(() -> settings.adapter.getItemCount() > 0);
        return settings;
    }

    /** The row titled title, laid out. */
    static android.view.View row(LocationRefereeFragment settings, String title) {
        RecyclerView list = settings.getView().findViewById(R.id.notify_setting_list);
        for (int i = 0; i < settings.adapter.items.size(); i++) {
            if (title.equals(settings.adapter.items.get(i).getTitle())) {
                return ECouponZoneTest.laidOut(list, i);
            }
        }
        throw new AssertionError(title);
    }

    /** Taps the row titled title and waits for the shop's answer. */
    static CheckBox tap(LocationRefereeFragment settings, String title) throws Exception {
        android.view.View row = row(settings, title);
        row.performClick();
        ShopServerRule.idle(60);
        return row.findViewById(R.id.item_checkbox);
    }

    static boolean pushSwitch(String type) {
        for (com.google.gson.JsonElement profile : shop.server.shop.getAsJsonObject("pushProfiles").getAsJsonArray("device-1")) {
            if (type.equals(profile.getAsJsonObject().get("type").getAsString())) {
                return profile.getAsJsonObject().get("switchValue").getAsBoolean();
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void aPushSwitchIsKeptOnTheShopForTheDevice() throws Exception {
        LocationRefereeFragment settings = open(null);
        assertFalse(tap(settings, "Promotion notifications").isChecked());
        assertFalse(pushSwitch("Activity"));
        assertTrue(pushSwitch("TraceList"));

        CheckBox again = tap(open(null), "Promotion notifications");
        assertTrue("the page reads the switch from the shop again", again.isChecked());
        assertTrue(pushSwitch("Activity"));
    }

    @Test
    public void anEMailSettingAsksForTheLoginFirstThenIsKeptForTheMember() throws Exception {
        LocationRefereeFragment settings = open(null);
        tap(settings, "Price drop e-mails");
        Intent login = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(HomeActivity.class.getName(), login.getComponent().getClassName());

        settings = open("auth-notify-1");
        String phone = shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().get("Phone").getAsString();
        // the member's settings read from the shop (a tap before that sends nothing)
        ShopServerRule.await(() -> !NotifySettings.getInstance(RuntimeEnvironment.getApplication())
                .preferences.getString("pref_email_notify_data", "").isEmpty());
        assertTrue(((CheckBox) row(settings, "Price drop e-mails").findViewById(R.id.item_checkbox)).isChecked());
        assertFalse(tap(settings, "Price drop e-mails").isChecked());
        JsonObject kept = shop.server.shop.getAsJsonObject("emailNotifications").getAsJsonObject(phone);
        ShopServerRule.await(() -> !kept.get("PriceDrop").getAsBoolean());
        assertTrue(kept.get("Promotion").getAsBoolean());
    }

    @Test
    @Config(instrumentedPackages = "app.ui.CustomHostConfig", shadows = RefereeTest.LocationModuleOn.class)
    public void theRefereeEntryOpensTheRefereeStoresAsTheShopSays() throws Exception {
        tap(open(null), "Referee store");
        Intent stores = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContentRedirectActivity.class.getName(), stores.getStringExtra(ContentHostActivity.FRAGMENT_EXTRA));
        assertTrue(stores.getBooleanExtra("com.torlanix.isshow.worker", false));
    }

    @Test
    public void clearingTheCacheSaysSo() throws Exception {
        tap(open(null), "Clear cache");
        assertEquals("The cache is cleared", ShadowToast.getTextOfLatestToast());
    }
}
