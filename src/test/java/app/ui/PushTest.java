package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.firebase.TorlaNixFirebaseListenerService;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @After
    public void sdksOff() {
        FeatureFlags.enabledModules.remove("Insider");
    }

    /** Hands a push with the given data to the push service; the notification it posts, or null. */
    static Notification push(String... data) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        Robolectric.setupService(TorlaNixFirebaseListenerService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void aPushBecomesANotificationWhoseTapOpensItsSalePageOverTheMainScreen() throws Exception {
        Notification notification = push("t", "Mango season", "message", "Fresh mangoes are in.",
                "TargetType", "SalePage", "TargetId", "1001", "TraceFR", "fr-7");
        assertEquals("Mango season", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WelcomePageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("FromGcm", tap.getStringExtra("com.torlanix.welcomepageactivity.fromwhere"));
        assertEquals("fr-7", tap.getStringExtra("com.torlanix.welcomepageactivity.frcode"));
        assertEquals(MainActivity.class, tap.getSerializableExtra(RedirectIntent.ACTIVITY_EXTRA_KEY));
        assertEquals(1001, ((NotifyMessage) tap.getParcelableExtra("com.torlanix.gcm.notify.message")).TargetId);
        assertTrue(new NotifyMessageStore(RuntimeEnvironment.getApplication()).preferences
                .getBoolean("com.torlanix.notifymessage.has.new.notify.message", false));

        // The splash hands the extras on to the main screen, which opens the message's screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(tap).setClass(
                RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SalePageActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void insiderTakesOnlyTheMessagesItSentWhenTheShopUsesIt() {
        assertTrue("not switched on: the app shows it", push("source", "Insider", "t", "A") != null);
        FeatureFlags.enabledModules.put("Insider", true);
        assertEquals("A", push("source", "Other", "t", "A").extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        assertNull(push("source", "Insider", "t", "B"));
    }

    @Test
    public void aPushWithAnUnknownColourOrAFractionalSizeIsStillShownWithItsMessage() {
        Notification coloured = push("t", "Sale", "message", "Orange day", "mc", "orange", "tc", "orange");
        assertEquals("Orange day", coloured.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Notification sized = push("t", "Sale", "message", "Half sizes", "ms", "14.5");
        assertEquals("Half sizes", sized.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewTokenIsRegisteredThenSwappedForTheNextOne() throws Exception {
        new MemberDataStore().putString("com.torlanix.app.guid", "device-9");
        JsonArray registrations = new JsonArray();
        shop.server.shop.add("pushRegistrations", registrations);
        TorlaNixFirebaseListenerService service = Robolectric.setupService(TorlaNixFirebaseListenerService.class);
        service.onNewToken("token-1");
        ShopServerRule.await(() -> "token-1".equals(new MemberDataStore().getString("com.torlanix.gcm.token")));
        assertEquals("device-9", registrations.get(0).getAsJsonObject().get("UDID").getAsString());

        service.onNewToken("token-2");
        ShopServerRule.await(() -> "token-2".equals(new MemberDataStore().getString("com.torlanix.gcm.token")));
        assertEquals(1, registrations.size());
        assertEquals("token-2", registrations.get(0).getAsJsonObject().get("token").getAsString());
    }

    @Test
    public void theSideMenusNotificationsButtonListsTheMembersNotificationsWithTheUnreadCount() throws Exception {
        shop.server.shop.add("notificationReads", new JsonObject());
        shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("Auth", "auth-notify-9");
        AuthSessionHelper.getInstance(RuntimeEnvironment.getApplication()).cookieStore.preferences.edit()
                .putString("com.torlanix.cookie.auth", "auth-notify-9").commit();
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        ShopServerRule.await(() -> menu.getChildCount() > 3);
        ECouponZoneTest.laidOut(menu, 0).findViewById(R.id.sidebar_notify_button).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(page instanceof NotifyFragment);
        ListView list = page.getView().findViewById(android.R.id.list);
        ShopServerRule.await(() -> list.getCount() == 3);
        assertEquals("Notifications (3 unread)", main.getTitle().toString());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Weekend sale"));

        main.getSupportFragmentManager().beginTransaction().detach(page).attach(page).commitNow();
        ShopServerRule.await(() -> "Notifications (0 unread)".equals(main.getTitle().toString()));
        assertEquals("Notifications (0 unread)", main.getTitle().toString());
        // closed, so that the list's answer still on its way reaches no later test
        screen.pause().stop().destroy();
    }
}
