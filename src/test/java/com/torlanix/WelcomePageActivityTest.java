package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ui.MemberDataStore;
import app.ui.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class WelcomePageActivityTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Runs the main looper until the splash has started its next screen. */
    private static Intent awaitLaunch(ShadowActivity splash) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
            next = splash.getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void splashLoadsTheStartupDataAndOpensTheMainScreen() throws Exception {
        WelcomePageActivity splash = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();

        Intent next = awaitLaunch(shadowOf(splash));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String guid = new MemberDataStore().getString("com.torlanix.app.guid");
        JsonArray registrations = shop.server.shop.getAsJsonArray("pushRegistrations");
        JsonObject registration = registrations.get(registrations.size() - 1).getAsJsonObject();
        assertEquals(guid, registration.get("UDID").getAsString());
        assertEquals(357, registration.get("ShopID").getAsInt());
    }

    @Test
    public void withoutNetworkShowsTheOfflineViewAndRetryLoadsAgain() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<WelcomePageActivity> controller = Robolectric.buildActivity(WelcomePageActivity.class).setup();
        WelcomePageActivity splash = controller.get();
        View retry = splash.findViewById(R.id.offline_retry);
        assertNotNull(retry);
        assertNull(awaitLaunchBriefly(shadowOf(splash)));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();

        assertEquals(MainActivity.class.getName(), awaitLaunch(shadowOf(splash)).getComponent().getClassName());
    }

    private static Intent awaitLaunchBriefly(ShadowActivity splash) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return splash.getNextStartedActivity();
    }
}
